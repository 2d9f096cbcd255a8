/*
 * Inflates fragment_change_ap_mode and gathers its views. The nested appbar is bound through
 * LayoutAddDeviceAppbarBinding.bind, which throws if a toolbar child is missing, while the other
 * views are fetched with plain findViewById. getRoot returns the ConstraintLayout root.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentChangeApModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAddDeviceAppbarBinding appbar;

    @NonNull
    public final TextView btnNeg;

    @NonNull
    public final MaterialButton btnPos;

    @NonNull
    public final ImageView ivBlinking;

    @NonNull
    public final FrameLayout layoutBlinking;

    /**
     * Arguments are stored by position rather than by name: statusText becomes btnNeg,
     * secondButton becomes btnPos, illustration becomes ivBlinking and contentContainer becomes
     * layoutBlinking.
     */
    public FragmentChangeApModeBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddDeviceAppbarBinding appBar,
                                       @NonNull TextView statusText, @NonNull MaterialButton secondButton,
                                       @NonNull ImageView illustration, @NonNull TextView tipText,
                                       @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.appbar = appBar;
        this.btnNeg = statusText;
        this.btnPos = secondButton;
        this.ivBlinking = illustration;
        this.layoutBlinking = contentContainer;
    }

    @NonNull
    public static FragmentChangeApModeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.selmelin.adddevice.R.layout.fragment_change_ap_mode, null, false);
        // The findViewById results are generic and take their types from the constructor
        // parameters, so the order here must match that list; a view of the wrong class fails with
        // ClassCastException during this call.
        return new FragmentChangeApModeBinding((ConstraintLayout) root, LayoutAddDeviceAppbarBinding.bind(root.findViewById(com.selmelin.adddevice.R.id.appbar)),
                root.findViewById(com.selmelin.adddevice.R.id.btn_neg), root.findViewById(com.selmelin.adddevice.R.id.btn_pos), root.findViewById(com.selmelin.adddevice.R.id.iv_blinking),
                root.findViewById(com.selmelin.adddevice.R.id.tv_tips), root.findViewById(com.selmelin.adddevice.R.id.layout_blinking));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
