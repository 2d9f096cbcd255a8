/*
 * Touch listener that toggles a play entity's controls when the finger lifts and never consumes
 * the event.
 */
package app.device.live.touch;

import android.view.MotionEvent;
import android.view.View;

import app.device.live.entity.BasePlayEntity;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Toggles the visibility of playback controls when the video is touched.
public final class TouchPlayListener implements View.OnTouchListener {

    public final BasePlayEntity entity;

    public TouchPlayListener(BasePlayEntity entity) {
        this.entity = entity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BasePlayEntity basePlayEntity = this.entity;
        Intrinsics.checkNotNullParameter(basePlayEntity, "$playEntity");
        // Action 1 is MotionEvent.ACTION_UP, so the toggle runs once per tap on release, not on
        // press or move.
        if (motionEvent.getAction() == 1) {
            // Controls that are visible are hidden; in every other case, including a null
            // visibility value, scheduleAutoHide is called.
            if (Intrinsics.areEqual(basePlayEntity.getControlsVisible().getValue(), Boolean.TRUE)) {
                basePlayEntity.hideControls();
            } else {
                basePlayEntity.scheduleAutoHide();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
