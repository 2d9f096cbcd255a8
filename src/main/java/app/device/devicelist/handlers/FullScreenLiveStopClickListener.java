/*
 * Click listener that just delegates to the full-screen activity's leavePage and keeps no state
 * beyond the captured activity.
 */
package app.device.devicelist.handlers;

import android.view.View;

import com.module.device.devicelist.FullScreenLiveActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class FullScreenLiveStopClickListener implements View.OnClickListener {

    public final FullScreenLiveActivity activity;

    public FullScreenLiveStopClickListener(FullScreenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FullScreenLiveActivity fullScreenActivity = activity;
        checkNotNullParameter(fullScreenActivity, "this$0");
        fullScreenActivity.leavePage();
    }
}
