/*
 * Click handler that triggers save on the view model held by the fragment; the clicked view is not
 * inspected.
 */
package app.fenvatec.mobilenotification.handlers;

import android.view.View;

import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment;

public final class SaveClickListener implements View.OnClickListener {

    public final MobileNotificationFragment fragment;

    public SaveClickListener(MobileNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().save();
    }

}
