/*
 * Closes the activity that hosts the fragment when clicked. Which view fired the click is ignored.
 */
package app.fenvatec.listeners;

import android.view.View;

import com.module.fenvatec.fragment.FenvaTecFragment;

public final class FragmentFinishClickListener implements View.OnClickListener {
    public final FenvaTecFragment fragment;

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        fragment.requireActivity().finish();
    }

    public FragmentFinishClickListener(FenvaTecFragment fragment) {
        this.fragment = fragment;
    }
}
