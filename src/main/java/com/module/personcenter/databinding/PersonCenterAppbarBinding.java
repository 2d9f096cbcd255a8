/*
 * View binding for a Toolbar-rooted app bar layout. bind looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find. The binding keeps the root
 * Toolbar, the start ImageView and the title TextView as fields.
 */
package com.module.personcenter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.R;

public final class PersonCenterAppbarBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final TextView tvTitle;

    public PersonCenterAppbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivEnd,
            @NonNull ImageView ivStart, @NonNull FrameLayout layoutEnd,
            @NonNull FrameLayout layoutMiddle, @NonNull FrameLayout layoutStart,
            @NonNull Toolbar toolbar, @NonNull TextView tvEnd, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivStart = ivStart;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonCenterAppbarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still holding the id that
        // failed. The checks run in a fixed order from iv_end to tv_title, so the error names the
        // earliest missing view in that order.
        missingId: {
            id = R.id.iv_end;
            ImageView ivEnd = rootView.findViewById(id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = rootView.findViewById(id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.layout_end;
            FrameLayout layoutEnd = rootView.findViewById(id);
            if (layoutEnd == null) {
                break missingId;
            }

            id = R.id.layout_middle;
            FrameLayout layoutMiddle = rootView.findViewById(id);
            if (layoutMiddle == null) {
                break missingId;
            }

            id = R.id.layout_start;
            FrameLayout layoutStart = rootView.findViewById(id);
            if (layoutStart == null) {
                break missingId;
            }

            // The root itself is the toolbar, so no lookup is done for it. The cast throws
            // ClassCastException if the bound root is not a Toolbar.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tv_end;
            TextView tvEnd = rootView.findViewById(id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PersonCenterAppbarBinding((Toolbar) rootView, ivEnd, ivStart, layoutEnd,
                    layoutMiddle, layoutStart, toolbar, tvEnd, tvTitle);
        }
        // Reached only through a break, with id set to the failing lookup. getResourceName turns
        // that int into a readable "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
