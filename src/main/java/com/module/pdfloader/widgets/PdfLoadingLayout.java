package com.module.pdfloader.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Loading state of a PDF, whose retry tap goes to onRetryListener. */
public class PdfLoadingLayout extends FrameLayout {
    public OnRetryListener onRetryListener;

    public PdfLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
