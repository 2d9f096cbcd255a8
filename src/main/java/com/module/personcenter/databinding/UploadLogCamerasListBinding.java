/*
 * View binding for a FrameLayout row with an image, a name TextView and a CheckBox. bind requires
 * all three, checked in order camera_image, camera_name, checkbox_camera_name, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.module.personcenter.databinding;

import android.view.View;
import com.module.personcenter.R;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UploadLogCamerasListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageView;

    /**
     * The constructor takes the TextView between the ImageView and the CheckBox, but stores only
     * the image and the check box.
     */
    public UploadLogCamerasListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView textView, @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadLogCamerasListBinding bind(@NonNull View rootView) {
        // Each nested check runs only after the previous lookup succeeds, and id is reassigned
        // first. When a lookup fails, id names that view in the exception.
        int id = R.id.camera_image;
        ImageView imageView = rootView.findViewById(id);
        if (imageView != null) {
            id = R.id.camera_name;
            TextView textView = rootView.findViewById(id);
            if (textView != null) {
                id = R.id.checkbox_camera_name;
                CheckBox checkBox = rootView.findViewById(id);
                if (checkBox != null) {
                    // The cast requires the row's root to be a FrameLayout; any other type throws
                    // ClassCastException.
                    return new UploadLogCamerasListBinding((FrameLayout) rootView, imageView, textView, checkBox);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
