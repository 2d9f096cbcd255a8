/*
 * Inflate listener for the load-failed ViewStub. Once the stub inflates, it binds the inflated
 * view, hands the binding to the fragment, and wires the retry button to a
 * DeterrenceHideClickListener, which hides the stub and reloads.
 */
package app.fenvatec.deterrence;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.alarm.deterrence.DeterrenceFragment;
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;

public final class DeterrenceLoadFailedInflateListener implements ViewStub.OnInflateListener {
    public final DeterrenceFragment fragment;

    public DeterrenceLoadFailedInflateListener(DeterrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        DeterrenceFragment fragment = this.fragment;
        // bind needs the inflated view, so this can only run after inflation, which this callback
        // guarantees.
        LayoutFenvaTecLoadingFailedBinding binding = LayoutFenvaTecLoadingFailedBinding.bind(view);
        fragment.setLoadingFailedBinding(binding);
        binding.btnRetry.setOnClickListener(new DeterrenceHideClickListener(fragment));
    }
}
