/*
 * bind checks iv_back, tv_title and iv_delete through three nested ifs and reassigns id before
 * each one, so the exception after the ifs names the first view that was not found. The picture
 * preview binding also reaches this bind by passing in its top bar view.
 */
package com.module.personcenter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.R;

/** Binding for the picture preview's top bar: back, the page counter and delete. */
public final class PicturePreviewTopBarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivDelete;

    /**
     * Private, so the only way to get an instance is bind.
     */
    private PicturePreviewTopBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PicturePreviewTopBarBinding bind(@NonNull View rootView) {
        int id = R.id.iv_back;
        ImageView ivBack = rootView.findViewById(id);
        if (ivBack != null) {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle != null) {
                id = R.id.iv_delete;
                ImageView ivDelete = rootView.findViewById(id);
                if (ivDelete != null) {
                    return new PicturePreviewTopBarBinding((FrameLayout) rootView, ivBack, tvTitle, ivDelete);
                }
            }
        }
        // For example, if iv_back is found and tv_title is missing, id is tv_title and iv_delete
        // is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
