/*
 * Inflates fragment_wificonfiguration_pre and keeps the root ConstraintLayout, the appbar binding,
 * a MaterialButton and one TextView. Only the appbar, btn_next and tv_ap_name views are looked up.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentWificonfigurationPreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAddDeviceAppbarBinding appBar;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TextView tipText;

    /**
     * Only rootView, appBar, secondButton and headerText are stored: secondButton becomes
     * nextButton, and headerText, not the tipText parameter, fills the tipText field.
     */
    public FragmentWificonfigurationPreBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddDeviceAppbarBinding appBar,
                                               @NonNull MaterialButton secondButton, @NonNull ImageView illustration,
                                               @NonNull ScrollView contentScroll, @NonNull TextView headerText,
                                               @NonNull TextView tipTitle, @NonNull TextView tipText,
                                               @NonNull TextView settingsButton) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.nextButton = secondButton;
        this.tipText = headerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWificonfigurationPreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.selmelin.adddevice.R.layout.fragment_wificonfiguration_pre, null, false);
        // By position, btn_next reaches nextButton and tv_ap_name reaches the tipText field.
        return new FragmentWificonfigurationPreBinding((ConstraintLayout) root, LayoutAddDeviceAppbarBinding.bind(root.findViewById(com.selmelin.adddevice.R.id.appbar)),
                root.findViewById(com.selmelin.adddevice.R.id.btn_next), null, null, root.findViewById(com.selmelin.adddevice.R.id.tv_ap_name), null, null, null);
    }
}
