/*
 * Inflates R.layout.fragment_deterrence_schedule and holds its LinearLayout root, app bar binding,
 * ScheduleView and TabLayout. inflate does the id lookup itself; there is no separate bind method.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.obrora.uikit.schedule.ScheduleView;

public final class FragmentDeterrenceScheduleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FenvaTecAppbarBinding appBar;
    @NonNull
    public final ScheduleView scheduleView;
    @NonNull
    public final TabLayout tabLayout;

    public FragmentDeterrenceScheduleBinding(
            @NonNull LinearLayout rootView
            , @NonNull FenvaTecAppbarBinding appBar
            , @NonNull ScheduleView scheduleView
            , @NonNull TabLayout tabLayout
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.scheduleView = scheduleView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeterrenceScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that v is the layout root and not the parent.
        View v = inflater.inflate(com.module.fenvatec.R.layout.fragment_deterrence_schedule, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(v);
        // The root cast throws ClassCastException unless v is a LinearLayout. Each child is looked
        // up beneath v and cast to its widget type.
        return new FragmentDeterrenceScheduleBinding((LinearLayout) v, FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
                (ScheduleView) v.findViewById(com.module.fenvatec.R.id.schedule_view), (TabLayout) v.findViewById(com.module.fenvatec.R.id.tab_layout));
    }
}
