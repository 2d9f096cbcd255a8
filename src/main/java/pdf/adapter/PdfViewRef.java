/*
 * Wraps a PdfView so it can be passed where a PdfHost is expected.
 */
package pdf.adapter;

import com.module.pdfloader.PdfView;

import pdf.callback.PdfHost;

public class PdfViewRef implements PdfHost {
    public final PdfView pdfView;

    public PdfViewRef(PdfView pdfView) {
        this.pdfView = pdfView;
    }
}
