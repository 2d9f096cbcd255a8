/*
 * Binds an app bar whose root is a Toolbar, and is the binding the screen bindings call for their
 * included app bars. It has no inflate method. bind takes the Toolbar root and looks up seven
 * required children in order. It stops at the first one absent and throws a NullPointerException
 * that names that child's resource id. Only a fully resolved tree reaches the constructor, which
 * keeps the Toolbar twice, as rootView and toolbar, plus the start image and the title text.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

public final class LayoutAppbarBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * The same Toolbar instance arrives as both rootView and toolbar, because bind passes its root
     * twice.
     */
    public LayoutAppbarBinding(@NonNull Toolbar rootView, @NonNull ImageView endImage,
            @NonNull ImageView toolbarBackImage, @NonNull FrameLayout toolbarEndLayout,
            @NonNull FrameLayout toolbarStartLayout, @NonNull FrameLayout toolbarContainer,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarEndText,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.startIcon = toolbarBackImage;
        this.toolbar = toolbar;
        this.titleText = toolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppbarBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        // Example: if iv_end and iv_start resolve but layout_end does not, the third check breaks
        // out with id equal to R.id.layout_end, and nothing after it is looked up.
        missingId: {
            id = R.id.iv_end;
            ImageView endImage = (ImageView) rootView.findViewById(id);
            if (endImage == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView toolbarBackImage = (ImageView) rootView.findViewById(id);
            if (toolbarBackImage == null) {
                break missingId;
            }

            id = R.id.layout_end;
            FrameLayout toolbarEndLayout = (FrameLayout) rootView.findViewById(id);
            if (toolbarEndLayout == null) {
                break missingId;
            }

            id = R.id.layout_middle;
            FrameLayout toolbarStartLayout = (FrameLayout) rootView.findViewById(id);
            if (toolbarStartLayout == null) {
                break missingId;
            }

            id = R.id.layout_start;
            FrameLayout toolbarContainer = (FrameLayout) rootView.findViewById(id);
            if (toolbarContainer == null) {
                break missingId;
            }

            // The root cast comes after five child lookups. A root that is not a Toolbar but has
            // those children fails here with ClassCastException, not with the missing-view
            // message. A null root fails earlier, at the first findViewById.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tv_end;
            TextView toolbarEndText = (TextView) rootView.findViewById(id);
            if (toolbarEndText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView toolbarTitle = (TextView) rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new LayoutAppbarBinding(toolbar, endImage, toolbarBackImage,
                    toolbarEndLayout, toolbarStartLayout, toolbarContainer, toolbar,
                    toolbarEndText, toolbarTitle);
        }
        // getResourceName yields the full package:type/entry form, so the message names the
        // package, the id type and the entry, such as layout_end.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
