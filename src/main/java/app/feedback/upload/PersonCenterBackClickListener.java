/*
 * Back button handler for the person center screen that closes the hosting activity.
 */
package app.feedback.upload;

import android.app.Activity;
import android.view.View;

import com.module.personcenter.ui.PersonCenterFragment;

public final class PersonCenterBackClickListener implements View.OnClickListener {

    public final PersonCenterFragment fragment;

    public PersonCenterBackClickListener(PersonCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, in which case the click is
        // ignored.
        if (activity != null) {
            activity.finish();
        }
    }
}
