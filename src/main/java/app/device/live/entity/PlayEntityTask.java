/*
 * Runnable that calls hideControls on the entity captured at construction each time it runs,
 * without checking whether the controls are visible.
 */
package app.device.live.entity;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Hides the player controls.
public final class PlayEntityTask implements Runnable {

    public final BasePlayEntity entity;

    public PlayEntityTask(BasePlayEntity entity) {
        this.entity = entity;
    }

    @Override
    public final void run() {
        BasePlayEntity basePlayEntity = this.entity;
        Intrinsics.checkNotNullParameter(basePlayEntity, "this$0");
        basePlayEntity.hideControls();
    }
}
