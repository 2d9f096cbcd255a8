/*
 * Click listener that finishes the activity hosting its PdfLoaderFragment.
 */
package app.base.session;

import android.view.View;

import com.module.base.PdfLoaderFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 该类用于处理点击事件，当用户点击时，关闭PdfLoaderFragment所在的Activity。
 */
public final class PdfLoaderFinishClickListener implements View.OnClickListener {
    public final PdfLoaderFragment fragment;

    public PdfLoaderFinishClickListener(PdfLoaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PdfLoaderFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so a
        // click after detachment fails instead of doing nothing.
        fragment.requireActivity().finish();
    }
}
