/*
 * Lays out PDF pages in a line, not reversed, and attaches a PagerSnapHelper when it joins a
 * RecyclerView, so scrolls and flings settle on one whole page.
 */
package com.module.pdfloader.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import pdf.callback.PdfHost;

/** Shows one PDF page at a time, snapping to whole pages. */
public class PdfPageLayoutManager extends LinearLayoutManager {
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public PdfHost controller;

    public PdfPageLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The helper is attached once the RecyclerView is known, because it needs that view to
        // snap its scrolling.
        snapHelper.attachToRecyclerView(view);
    }
}
