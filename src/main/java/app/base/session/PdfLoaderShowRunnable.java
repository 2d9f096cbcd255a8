/*
 * Reveals the PDF loader's failure ViewStub by setting it VISIBLE. The first reveal inflates the
 * stub, which is when an inflate listener such as PdfLoaderInflateListener runs, if one is
 * registered on the stub.
 */
package app.base.session;

import android.view.View;
import com.module.base.PdfLoaderFragment;
import com.module.base.databinding.FragmentPdfLoaderBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 显示PdfLoaderFragment中相关视图的Runnable
 */
public final class PdfLoaderShowRunnable implements Runnable {
    public final PdfLoaderFragment fragment;

    public PdfLoaderShowRunnable(PdfLoaderFragment pdfLoaderFragment) {
        this.fragment = pdfLoaderFragment;
    }

    @Override
    public final void run() {
        PdfLoaderFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The field is read once into a local, so the null check and the visibility call use the
        // same reference.
        FragmentPdfLoaderBinding fragmentPdfLoaderBinding = fragment.fragmentPdfLoaderBinding;
        // Shows the failure stub. An unassigned binding throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        if (fragmentPdfLoaderBinding != null) {
            fragmentPdfLoaderBinding.loadingFailedVs.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentPdfLoaderBinding");
            throw null;
        }
    }
}
