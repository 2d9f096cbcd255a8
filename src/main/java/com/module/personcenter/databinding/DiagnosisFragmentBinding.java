/*
 * Binding with the same shape and the same ids as the about screen: a LinearLayout root holding
 * app_bar, tv_app_version and about_list_view. bind checks them in that order and throws for the
 * first one that is missing.
 */
package com.module.personcenter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.module.personcenter.R;

public final class DiagnosisFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PersonCenterAppbarBinding appBar;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final RecyclerView aboutListView;

    public DiagnosisFragmentBinding(@NonNull LinearLayout rootView, @NonNull PersonCenterAppbarBinding appBar, @NonNull TextView tvAppVersion, @NonNull RecyclerView aboutListView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.tvAppVersion = tvAppVersion;
        this.aboutListView = aboutListView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DiagnosisFragmentBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the message after a break names the view that was
        // not found.
        int id;
        missingId: {
        id = R.id.app_bar;
        View appBarView = rootView.findViewById(id);
        if (appBarView == null) {
            break missingId;
        }
        // The app bar is wrapped in its own binding only after it is found, so a missing app_bar
        // throws before tv_app_version is ever looked up.
        PersonCenterAppbarBinding appBar = PersonCenterAppbarBinding.bind(appBarView);
        id = R.id.tv_app_version;
        TextView tvAppVersion = rootView.findViewById(id);
        if (tvAppVersion == null) {
            break missingId;
        }
        id = R.id.about_list_view;
        RecyclerView aboutListView = rootView.findViewById(id);
        if (aboutListView == null) {
            break missingId;
        }
        // The cast throws ClassCastException if the root is not a LinearLayout, even after every
        // child was found.
        return new DiagnosisFragmentBinding((LinearLayout) rootView, appBar, tvAppVersion, aboutListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
