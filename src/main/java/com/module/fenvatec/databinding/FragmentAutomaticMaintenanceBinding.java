/*
 * Binds R.layout.fragment_automatic_maintenance views to typed fields. bind looks up the app bar,
 * a scroll view, three radio groups, two dividers, two titles and a view stub by id. The
 * constructor keeps the app bar, scroll view, radio groups and stub as fields.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAutomaticMaintenanceBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FenvaTecAppbarBinding appBar;
    /**
     * Filled from days_radio_group.
     */
    @NonNull
    public final RadioGroup firstRadioGroup;
    /**
     * Filled from detail_time_radio_group.
     */
    @NonNull
    public final RadioGroup secondRadioGroup;
    /**
     * Filled from time_radio_group, which is the last constructor argument.
     */
    @NonNull
    public final RadioGroup thirdRadioGroup;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ViewStub stubView;

    /**
     * Parameter order differs from field order. bind passes its arguments in this order, so a new
     * parameter must go at the same position in both places.
     */
    public FragmentAutomaticMaintenanceBinding(
        @NonNull ConstraintLayout rootView
        , @NonNull FenvaTecAppbarBinding appBar
        , @NonNull ScrollView scrollView
        , @NonNull RadioGroup firstRadioGroup
        , @NonNull RadioGroup secondRadioGroup
        , @NonNull View firstView
        , @NonNull View secondView
        , @NonNull ViewStub stubView
        , @NonNull TextView firstTextView
        , @NonNull TextView secondTextView
        , @NonNull RadioGroup thirdRadioGroup
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.firstRadioGroup = firstRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.stubView = stubView;
        this.thirdRadioGroup = thirdRadioGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAutomaticMaintenanceBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root; attaching is done below.
        View root = inflater.inflate(com.module.fenvatec.R.layout.fragment_automatic_maintenance, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentAutomaticMaintenanceBinding bind(@NonNull View v) {
        // Each lookup must stay at the same position as its constructor parameter. The casts catch
        // a wrong view type, but swapping two RadioGroup lookups would go unnoticed.
        return new FragmentAutomaticMaintenanceBinding((ConstraintLayout) v,
            FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
            (ScrollView) v.findViewById(com.module.fenvatec.R.id.auto_main_scroll_view),
            (RadioGroup) v.findViewById(com.module.fenvatec.R.id.days_radio_group),
            (RadioGroup) v.findViewById(com.module.fenvatec.R.id.detail_time_radio_group),
            v.findViewById(com.module.fenvatec.R.id.auto_main_divider1),
            v.findViewById(com.module.fenvatec.R.id.auto_main_divider2),
            (ViewStub) v.findViewById(com.module.fenvatec.R.id.stub_view),
            (TextView) v.findViewById(com.module.fenvatec.R.id.auto_main_days_title),
            (TextView) v.findViewById(com.module.fenvatec.R.id.auto_main_time_title),
            (RadioGroup) v.findViewById(com.module.fenvatec.R.id.time_radio_group));
    }
}
