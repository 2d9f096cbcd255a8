/*
 * Observer that, on any Boolean emission, asks the activity's view model to refresh the pause icon
 * for its current play entity. The Boolean itself is ignored, so true and false trigger the same
 * refresh.
 */
package app.device.devicelist.handlers;

import androidx.lifecycle.Observer;

import app.device.live.entity.BasePlayEntity;

import com.module.device.devicelist.FullScreenLiveActivity;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Selects the current play entity again whenever the observed flag changes.
public final class PlayEntityObserver implements Observer {

    public final FullScreenLiveActivity activity;

    public PlayEntityObserver(FullScreenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FullScreenLiveActivity fullScreenLiveActivity = this.activity;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fullScreenLiveActivity, "this$0");
        BasePlayEntity basePlayEntity = fullScreenLiveActivity.getViewModel().getCurrentPlayEntity();
        // With no current play entity there is nothing to refresh, so the emission is dropped.
        if (basePlayEntity != null) {
            fullScreenLiveActivity.getViewModel().updatePauseIcon(basePlayEntity);
        }
    }
}
