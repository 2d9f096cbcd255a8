/*
 * Observer that copies only true values into the full-screen view model's isPlayingLiveData. False
 * values are ignored, so it can mark playback as started but never as stopped.
 */
package app.device.devicelist.handlers;

import androidx.lifecycle.Observer;

import com.module.device.devicelist.FullScreenLiveActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class FullScreenLiveFlagObserver implements Observer<Boolean> {

    public final FullScreenLiveActivity activity;

    public FullScreenLiveFlagObserver(FullScreenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean it) {
        FullScreenLiveActivity fullScreenActivity = activity;
        checkNotNullParameter(fullScreenActivity, "this$0");
        // A null value throws here instead of failing on unboxing.
        checkNotNullExpressionValue(it, "t");
        boolean isSuccess = it;
        if (isSuccess) {
            fullScreenActivity.getViewModel().isPlayingLiveData.setValue(it);
        }
    }
}
