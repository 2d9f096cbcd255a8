/*
 * Horizontal bar whose two buttons send each tap to every PageController in pageControllers, and
 * whose centre label is set from outside. The constructor builds and adds the three children once,
 * and the setters only change their text afterwards.
 */
package com.module.pdfloader.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pdf.callback.PageController;

/** Previous / page label / next bar under a PdfView; the buttons turn the pages of its controllers. */
public class AbsControllerBar extends LinearLayout {
    /**
     * Starts empty and is read on each click, so controllers added later still get taps; with an
     * empty list a tap does nothing.
     */
    public final List<PageController> pageControllers = new ArrayList<>();
    public final Button previous;
    public final Button next;
    public final TextView pageNumber;

    public AbsControllerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        previous = new Button(context);
        previous.setText("<");
        pageNumber = new TextView(context);
        pageNumber.setGravity(Gravity.CENTER);
        next = new Button(context);
        next.setText(">");
        addView(previous);
        // Zero width with weight 1 gives the label all the space the two buttons leave, which
        // keeps the buttons at the edges.
        addView(pageNumber, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(next);
        // previous calls hide() and next calls show() on each controller, in list order.
        previous.setOnClickListener(v -> {
            for (PageController c : pageControllers) c.hide();
        });
        next.setOnClickListener(v -> {
            for (PageController c : pageControllers) c.show();
        });
    }

    public void setThePageNumber(String label) {
        pageNumber.setText(label);
    }

    public void setNextText(String text) {
        next.setText(text);
    }

    public void setPreviousText(String text) {
        previous.setText(text);
    }
}
