/*
 * Runs when the WDR loading-failed stub inflates. It binds the view, stores the binding in the
 * fragment's loadingFailedBinding, and wires the retry button to WdrRetryClickListener.
 */
package app.remote.wdr;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;
import com.module.fenvatec.general.wdr.WdrFragment;

public final class WdrInflateListener implements ViewStub.OnInflateListener {
    public final WdrFragment fragment;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        LayoutFenvaTecLoadingFailedBinding bind = LayoutFenvaTecLoadingFailedBinding.bind(view);
        fragment.loadingFailedBinding = bind;
        bind.btnRetry.setOnClickListener(new WdrRetryClickListener(fragment));
    }

    public WdrInflateListener(WdrFragment wdrFragment) {
        this.fragment = wdrFragment;
    }
}
