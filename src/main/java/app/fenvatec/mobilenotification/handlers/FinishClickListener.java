/*
 * Click handler that closes the fragment's host activity, so the whole screen ends rather than
 * only the fragment.
 */
package app.fenvatec.mobilenotification.handlers;

import android.view.View;

import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment;

public final class FinishClickListener implements View.OnClickListener {

    public final MobileNotificationFragment fragment;

    public FinishClickListener(MobileNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        fragment.requireActivity().finish();
    }

}
