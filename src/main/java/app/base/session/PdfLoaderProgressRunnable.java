/*
 * Applies a progress update to the PDF loader. It shows the progress bar when visible is true and
 * sets it GONE otherwise, then sets the bar's value to progress in both cases. Each step rereads
 * the fragment's binding and throws UninitializedPropertyAccessException if it has not been
 * assigned.
 */
package app.base.session;

import android.view.View;
import com.module.base.PdfLoaderFragment;
import com.module.base.databinding.FragmentPdfLoaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PdfLoaderProgressRunnable implements Runnable {
    public final boolean visible;
    public final PdfLoaderFragment fragment;
    public final int progress;

    public PdfLoaderProgressRunnable(boolean visible, PdfLoaderFragment fragment, int progress) {
        this.visible = visible;
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public final void run() {
        boolean visible = this.visible;
        PdfLoaderFragment fragment = this.fragment;
        int progress = this.progress;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (visible) {
            FragmentPdfLoaderBinding fragmentPdfLoaderBinding = fragment.fragmentPdfLoaderBinding;
            if (fragmentPdfLoaderBinding != null) {
                fragmentPdfLoaderBinding.progress.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentPdfLoaderBinding");
                throw null;
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
            if (fragment.fragmentPdfLoaderBinding != null) {
                fragment.fragmentPdfLoaderBinding.progress.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentPdfLoaderBinding");
                throw null;
            }
        }
        if (fragment.fragmentPdfLoaderBinding != null) {
            // The value is set even when hiding, so visible=false with progress 100 leaves a
            // hidden bar that holds 100.
            fragment.fragmentPdfLoaderBinding.progress.setProgress(progress);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentPdfLoaderBinding");
            throw null;
        }
    }
}
