/*
 * Back button handler for the terms and conditions screen. It pops the navigation stack, and
 * closes the hosting activity when navigateUp reports that nothing was popped.
 */
package app.feedback.upload;

import android.app.Activity;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.personcenter.ui.TermsConditionsFragment;

public final class TermsBackClickListener implements View.OnClickListener {

    public final TermsConditionsFragment fragment;

    public TermsBackClickListener(TermsConditionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Close the screen when there is nothing left to navigate back to.
        if (!FragmentKt.findNavController(fragment).navigateUp()) {
            Activity activity = fragment.getActivity();
            // getActivity is null once the fragment is detached, in which case nothing is closed.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
