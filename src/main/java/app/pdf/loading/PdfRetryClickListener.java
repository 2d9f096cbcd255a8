/*
 * Passes a tap on the PDF loading layout's retry control to that layout's OnRetryListener, which
 * is read at click time; with no listener set, the tap is ignored.
 */
package app.pdf.loading;

import android.view.View;

import com.module.pdfloader.widgets.PdfLoadingLayout;

public class PdfRetryClickListener implements View.OnClickListener {
    public final PdfLoadingLayout layout;

    public PdfRetryClickListener(PdfLoadingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        PdfLoadingLayout.OnRetryListener listener = this.layout.onRetryListener;
        if (listener != null) {
            listener.onRetry();
        }
    }

}
