/*
 * Runnable that shows the current play entity's controls, but only while the view model's
 * isPlayingLiveData holds TRUE.
 */
package app.device.devicelist.handlers;

import app.device.live.entity.BasePlayEntity;

import com.module.device.devicelist.FullScreenLiveActivity;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Shows the current entity's controls while playback is active.
public final class PlayerStopTask implements Runnable {

    public final FullScreenLiveActivity activity;

    public PlayerStopTask(FullScreenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FullScreenLiveActivity fullScreenLiveActivity = this.activity;
        Intrinsics.checkNotNullParameter(fullScreenLiveActivity, "this$0");
        // Comparing against Boolean.TRUE treats null and false alike, so an unset playing state
        // leaves the controls untouched.
        if (Intrinsics.areEqual(fullScreenLiveActivity.getViewModel().isPlayingLiveData.getValue(), Boolean.TRUE)) {
            BasePlayEntity basePlayEntity = fullScreenLiveActivity.getViewModel().getCurrentPlayEntity();
            // If there is no current entity, nothing is shown.
            if (basePlayEntity != null) {
                basePlayEntity.showControls();
            }
        }
    }
}
