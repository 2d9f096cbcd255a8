/*
 * Binds each bitmap of PdfView's shared page list into a ScaleImageView holder. The item count
 * follows the list size, so new pages appear only after PdfView calls notifyDataSetChanged. Each
 * bind sizes the image to the screen width and the screen height minus 300 pixels, registers the
 * PdfView as a page controller on the image, and passes the turn-page flag.
 */
package com.module.pdfloader.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.pdfloader.PdfView;
import com.module.pdfloader.R;
import com.module.pdfloader.widgets.ScaleImageView;

import pdf.callback.PageController;

import java.util.List;

public class PdfPagesAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Bitmap> bitmaps;
    public PdfView pdfView;
    public boolean isTurnPage;

    public PdfPagesAdapter(Context context, List<Bitmap> bitmaps, PdfView pdfView, boolean isTurnPage) {
        this.context = context;
        this.bitmaps = bitmaps;
        this.pdfView = pdfView;
        this.isTurnPage = isTurnPage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPageHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PageViewHolder2 pageHolder = (PageViewHolder2) holder;
        Bitmap bitmap = bitmaps.get(position);
        // New params are built on every bind. Example: on a 1080×2400 screen each page is
        // 1080×2100 pixels.
        pageHolder.pageImage.setLayoutParams(new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels - 300));
        pageHolder.pageImage.setImageBitmap(bitmap);
        List<PageController> pageControllers = pageHolder.pageImage.pageControllers;
        // Checked on every bind, including recycled holders, so the PdfView appears at most once
        // in each image's list.
        if (pageControllers != null && pdfView != null && !pageControllers.contains(pdfView)) {
            // Checked on every bind, including for recycled holders; added only once per view.
            pageControllers.add(pdfView);
        }
        pageHolder.pageImage.setIsTurnPage(isTurnPage);
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    @NonNull
    public PageViewHolder2 createPageHolder() {
        // Inflated without a parent, so the item root's XML layout params are not applied;
        // onBindViewHolder sets the image size instead.
        return new PageViewHolder2(LayoutInflater.from(context).inflate(R.layout.layout_pdf_page_item, null));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        PageViewHolder2 pageHolder = (PageViewHolder2) holder;
        super.onViewAttachedToWindow(pageHolder);
        // The scale type is reset to FIT_CENTER each time a holder is attached, for example when a
        // page scrolls back into view.
        pageHolder.pageImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public static class PageViewHolder2 extends RecyclerView.ViewHolder {
        public ScaleImageView pageImage;

        public PageViewHolder2(@NonNull View itemView) {
            super(itemView);
            pageImage = itemView.findViewById(R.id.pdf_page_iv);
        }
    }
}
