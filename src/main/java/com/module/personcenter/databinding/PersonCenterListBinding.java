/*
 * View binding for a LinearLayout list row with one TextView. bind looks up item_tv and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.module.personcenter.databinding;

import android.view.View;
import com.module.personcenter.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PersonCenterListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public PersonCenterListBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonCenterListBinding bind(@NonNull View rootView) {
        int id = R.id.item_tv;
        TextView textView = rootView.findViewById(id);
        if (textView != null) {
            // The cast assumes the row's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new PersonCenterListBinding((LinearLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
