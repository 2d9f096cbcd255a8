package com.module.device.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the user information layout. imageView holds the image argument and textView
 * holds subTitle.
 */
public final class FragmentUserInformationBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * Of the three text views only subTitle is kept, as textView. tv1, title, linearLayout and
     * view are accepted but dropped, so callers cannot reach them through this binding.
     */
    public FragmentUserInformationBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton actionButton, @NonNull MaterialButton button, @NonNull AppCompatEditText editText, @NonNull AppCompatImageView image, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title, @NonNull View view) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.button = button;
        this.editText = editText;
        this.imageView = image;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.textView = subTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
