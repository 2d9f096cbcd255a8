/*
 * Click handler for a BaseSettingViewBindingActivity that routes to "/app/Main" through
 * RouterUtils, with the clear-top flag and a TRUE argument, exactly as the BaseSettingActivity
 * listener does; the clicked view is ignored.
 */
package app.fenvatec;

import android.view.View;

import com.module.fenvatec.BaseSettingViewBindingActivity;

import app.router.RouterUtils;

public final class BaseSettingViewBindingActivityMainListener implements View.OnClickListener {
    public final BaseSettingViewBindingActivity activity;

    public BaseSettingViewBindingActivityMainListener(BaseSettingViewBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseSettingViewBindingActivity activity = this.activity;
        // 67108864 == Intent.FLAG_ACTIVITY_CLEAR_TOP
        RouterUtils.INSTANCE.navigateByPath(activity, "/app/Main", 67108864, Boolean.TRUE);
    }
}
