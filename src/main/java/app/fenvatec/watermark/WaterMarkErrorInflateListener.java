/*
 * Runs when the loading-failed stub is inflated. It binds the new view, stores that binding on the
 * fragment, and wires the retry button to WaterMarkRetryClickListener.
 */
package app.fenvatec.watermark;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;
import com.module.fenvatec.general.watermark.WaterMarkFragment;

public final class WaterMarkErrorInflateListener implements ViewStub.OnInflateListener {
    public final WaterMarkFragment fragment;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        LayoutFenvaTecLoadingFailedBinding bind = LayoutFenvaTecLoadingFailedBinding.bind(view);
        fragment.loadingFailedBinding = bind;
        // A ViewStub inflates at most once, so the retry button gets a single listener.
        bind.btnRetry.setOnClickListener(new WaterMarkRetryClickListener(fragment));
    }

    public WaterMarkErrorInflateListener(WaterMarkFragment waterMarkFragment) {
        this.fragment = waterMarkFragment;
    }
}
