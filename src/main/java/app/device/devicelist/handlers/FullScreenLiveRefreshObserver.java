/*
 * Observer whose Boolean value is ignored; each change makes the view model refresh the sound icon
 * for the current play entity and does nothing when there is none.
 */
package app.device.devicelist.handlers;

import androidx.lifecycle.Observer;

import com.module.device.devicelist.FullScreenLiveActivity;

import app.device.live.entity.BasePlayEntity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class FullScreenLiveRefreshObserver implements Observer<Boolean> {

    public final FullScreenLiveActivity activity;

    public FullScreenLiveRefreshObserver(FullScreenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean t) {
        FullScreenLiveActivity fullScreenActivity = activity;
        checkNotNullParameter(fullScreenActivity, "this$0");
        BasePlayEntity liveItem = fullScreenActivity.getViewModel().getCurrentPlayEntity();
        if (liveItem != null) {
            fullScreenActivity.getViewModel().updateSoundIcon(liveItem);
        }
    }
}
