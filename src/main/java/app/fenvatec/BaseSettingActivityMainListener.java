/*
 * Click handler for a BaseSettingActivity that sends the user to the "/app/Main" route through
 * RouterUtils, with the clear-top flag and a TRUE argument; the clicked view is ignored.
 */
package app.fenvatec;

import android.view.View;

import com.module.fenvatec.BaseSettingActivity;

import app.router.RouterUtils;

public final class BaseSettingActivityMainListener implements View.OnClickListener {
    public final BaseSettingActivity activity;

    public BaseSettingActivityMainListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseSettingActivity activity = this.activity;
        // 67108864 == Intent.FLAG_ACTIVITY_CLEAR_TOP
        RouterUtils.INSTANCE.navigateByPath(activity, "/app/Main", 67108864, Boolean.TRUE);
    }
}
