/*
 * Runs when the PDF loader's failure ViewStub inflates. It binds the inflated layout and stores
 * that binding on the fragment as loadingFailedBinding. It then wires the layout's retry button to
 * a PdfLoaderRetryClickListener for the same fragment.
 */
package app.base.session;

import android.view.View;
import android.view.ViewStub;

import com.module.base.PdfLoaderFragment;
import com.module.base.databinding.LayoutWebViewLoadingFailedBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PdfLoaderInflateListener implements ViewStub.OnInflateListener {
    public final PdfLoaderFragment fragment;

    public PdfLoaderInflateListener(PdfLoaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        PdfLoaderFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LayoutWebViewLoadingFailedBinding bind = LayoutWebViewLoadingFailedBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(inflated)");
        // Stored on the fragment because a ViewStub inflates only once, so this listener runs a
        // single time.
        fragment.loadingFailedBinding = bind;
        bind.btnRetry.setOnClickListener(new PdfLoaderRetryClickListener(fragment));
    }
}
