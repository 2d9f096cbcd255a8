/*
 * Retry handler for the PDF loader's failure layout. It hides the failure stub, shows the progress
 * bar and asks the PDF view to load the fragment's loadingUrl again.
 */
package app.base.session;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.module.base.PdfLoaderFragment;
import com.module.base.databinding.FragmentPdfLoaderBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 当点击Retry按钮时，调用该类的onClick()方法，实现重试加载PDF文档的功能。
 */
public final class PdfLoaderRetryClickListener implements View.OnClickListener {
    public final PdfLoaderFragment fragment;

    public PdfLoaderRetryClickListener(PdfLoaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PdfLoaderFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The generic binding field must be a FragmentPdfLoaderBinding. A null binding fails
        // checkNotNull, and a different type fails the cast.
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentPdfLoaderBinding) viewBinding).loadingFailedVs.setVisibility(View.GONE);
        FragmentPdfLoaderBinding fragmentPdfLoaderBinding = fragment.fragmentPdfLoaderBinding;
        if (fragmentPdfLoaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentPdfLoaderBinding");
            throw null;
        }
        // The progress bar is shown before loadSource, so it is visible while the reload runs. An
        // unassigned fragmentPdfLoaderBinding throws UninitializedPropertyAccessException.
        fragmentPdfLoaderBinding.progress.setVisibility(View.VISIBLE);
        if (fragment.fragmentPdfLoaderBinding != null) {
            fragment.fragmentPdfLoaderBinding.pdfView.loadSource(fragment.loadingUrl);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentPdfLoaderBinding");
            throw null;
        }
    }
}
