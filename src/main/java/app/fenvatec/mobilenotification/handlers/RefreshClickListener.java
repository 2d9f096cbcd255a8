/*
 * Click handler that asks the fragment's view model to save, the same action SaveClickListener
 * performs; the clicked view is ignored.
 */
package app.fenvatec.mobilenotification.handlers;

import android.view.View;

import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment;

public final class RefreshClickListener implements View.OnClickListener {

    public final MobileNotificationFragment fragment;

    public RefreshClickListener(MobileNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().save();
    }

}
