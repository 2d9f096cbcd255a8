/*
 * Click listener on the full-screen live page. If the view model has a current play entity, it
 * resets that entity's play flag and routes to "/ipc/preview" with did, KI, cloudId and
 * full_screen set to true. In every case the activity then finishes.
 */
package app.device.devicelist.handlers;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.module.device.devicelist.FullScreenLiveActivity;

import app.device.live.entity.BasePlayEntity;
import app.router.RouterUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class FullScreenLivePreviewClickListener implements View.OnClickListener {

    public final FullScreenLiveActivity activity;

    public FullScreenLivePreviewClickListener(FullScreenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FullScreenLiveActivity fullScreenActivity = activity;
        checkNotNullParameter(fullScreenActivity, "this$0");
        BasePlayEntity liveItem = fullScreenActivity.getViewModel().getCurrentPlayEntity();
        if (liveItem != null) {
            // The play flag is reset before this page is left for the preview route.
            liveItem.resetPlayFlag();
            Postcard postcard = ARouter.getInstance().build("/ipc/preview").withString("did", liveItem.getDid()).withString("KI", liveItem.getKI()).withString("cloudId", liveItem.getCloudId()).withBoolean("full_screen", true);
            checkNotNullExpressionValue(postcard, "postcard");
            RouterUtils.INSTANCE.navigate(fullScreenActivity, postcard, false);
        }
        // This sits outside the null check, so a click with no current entity still closes the
        // page.
        fullScreenActivity.finish();
    }
}
