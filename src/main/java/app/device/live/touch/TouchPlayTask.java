/*
 * Runnable that hides the captured play entity's controls each time it runs. It makes no
 * visibility check, so running it again just repeats the hideControls call.
 */
package app.device.live.touch;

import app.device.live.entity.BasePlayEntity;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Runnable that hides the live player controls.
public final class TouchPlayTask implements Runnable {

    public final BasePlayEntity entity;

    public TouchPlayTask(BasePlayEntity entity) {
        this.entity = entity;
    }

    @Override
    public final void run() {
        BasePlayEntity basePlayEntity = this.entity;
        Intrinsics.checkNotNullParameter(basePlayEntity, "$playEntity");
        basePlayEntity.hideControls();
    }
}
