/*
 * Its run only posts the fragment's pendingTask to the fragment's mainHandler, so the task runs
 * later on that handler's thread rather than inside this call.
 */
package app.base.session;

import com.module.base.PdfLoaderFragment;

/**
 * 该类用于将PdfLoaderFragment的pendingTask投递到mainHandler执行。
 */
public final class PdfLoaderPostRunnable implements Runnable {
    public final PdfLoaderFragment fragment;

    public PdfLoaderPostRunnable(PdfLoaderFragment pdfLoaderFragment) {
        this.fragment = pdfLoaderFragment;
    }

    @Override
    public final void run() {
        PdfLoaderFragment fragment = this.fragment;
        // 通过mainHandler投递pendingTask
        fragment.mainHandler.post(fragment.pendingTask);
    }
}
