/*
 * bind looks up the top bar first and the pager second, using nested ifs instead of a labelled
 * block; when either is missing, control falls through to a single throw named by id. The top bar
 * view is wrapped in PicturePreviewTopBarBinding only after the pager is found, so that binding's
 * own three children are checked last.
 */
package com.module.personcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.personcenter.R;

/** Binding for the feedback picture preview: the top bar and the pager of picked pictures. */
public final class FragmentUploadPicturePreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PicturePreviewTopBarBinding previewTopBar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from inflate or bind.
     */
    private FragmentUploadPicturePreviewBinding(@NonNull LinearLayout rootView, @NonNull PicturePreviewTopBarBinding previewTopBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.previewTopBar = previewTopBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUploadPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the layout_ attributes on the layout's root element are
        // not applied until the root is added to a container.
        return bind(inflater.inflate(R.layout.fragment_upload_picture_preview, null, false));
    }

    @NonNull
    public static FragmentUploadPicturePreviewBinding bind(@NonNull View rootView) {
        int id = R.id.preview_top_bar;
        View topBar = rootView.findViewById(id);
        if (topBar != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager != null) {
                return new FragmentUploadPicturePreviewBinding((LinearLayout) rootView, PicturePreviewTopBarBinding.bind(topBar), viewPager);
            }
        }
        // If the top bar is missing, id still holds preview_top_bar; if the top bar is found but
        // the pager is not, id holds view_pager.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
