package com.module.pdfloader.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The position marker beside the pages; PdfView moves it to the current page. */
public class SlideBlock extends View {
    public ScrollSlideListener scrollSlideListener;

    public SlideBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollSlideListener(ScrollSlideListener listener) {
        this.scrollSlideListener = listener;
    }

    public interface ScrollSlideListener {
    }
}
