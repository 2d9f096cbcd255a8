/*
 * Click handler that finishes the activity hosting the deterrence fragment. requireActivity throws
 * IllegalStateException if the fragment is not attached when the click arrives.
 */
package app.fenvatec.deterrence;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.fenvatec.alarm.deterrence.DeterrenceFragment;

public final class DeterrenceCloseClickListener implements View.OnClickListener {
    public final DeterrenceFragment fragment;

    public DeterrenceCloseClickListener(DeterrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        fragment.requireActivity().finish();
    }
}
