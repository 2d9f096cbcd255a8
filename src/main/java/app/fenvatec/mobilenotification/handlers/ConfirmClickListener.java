/*
 * Click handler that forwards every click on its view to the fragment's exit confirmation; the
 * clicked view itself is never inspected.
 */
package app.fenvatec.mobilenotification.handlers;

import android.view.View;

import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment;

public final class ConfirmClickListener implements View.OnClickListener {

    public final MobileNotificationFragment fragment;

    public ConfirmClickListener(MobileNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.confirmExit();
    }

}
