/*
 * Retry handler for the deterrence screen's load-failed layout: it hides the stub view that holds
 * that layout and asks the fragment to load the data again.
 */
package app.fenvatec.deterrence;

import android.view.View;

import com.module.fenvatec.alarm.deterrence.DeterrenceFragment;
import com.module.fenvatec.databinding.FragmentDeterrenceBinding;

public final class DeterrenceHideClickListener implements View.OnClickListener {
    public final DeterrenceFragment fragment;

    public DeterrenceHideClickListener(DeterrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DeterrenceFragment fragment = this.fragment;
        // The binding is read straight from the fragment field, so it must already be set when the
        // click arrives.
        FragmentDeterrenceBinding binding = fragment.binding;
        // hide the "loading failed" layout and load again
        binding.stubView.setVisibility(View.GONE);
        fragment.loadData();
    }
}
