/*
 * Image view for one page that carries a public list of PageController objects and a public
 * turn-page flag; nothing in this class reads either of them.
 */
package com.module.pdfloader.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

import pdf.callback.PageController;

/** One rendered PDF page. */
public class ScaleImageView extends AppCompatImageView {
    public final List<PageController> pageControllers = new ArrayList<>();
    public boolean isTurnPage;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsTurnPage(boolean turnPage) {
        this.isTurnPage = turnPage;
    }
}
