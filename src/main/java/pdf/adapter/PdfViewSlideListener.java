/*
 * Holds a PdfView for use as a SlideBlock scroll-slide listener; no listener methods are
 * overridden here.
 */
package pdf.adapter;

import com.module.pdfloader.PdfView;
import com.module.pdfloader.widgets.SlideBlock;

public class PdfViewSlideListener implements SlideBlock.ScrollSlideListener {

    public final PdfView pdfView;

    public PdfViewSlideListener(PdfView pdfView) {
        this.pdfView = pdfView;
    }
}
