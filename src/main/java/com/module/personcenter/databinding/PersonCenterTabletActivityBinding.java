/*
 * Exposes a LinearLayout root through ViewBinding. Nothing in the class assigns rootView, so
 * getRoot returns whatever a caller has stored there.
 */
package com.module.personcenter.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PersonCenterTabletActivityBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
