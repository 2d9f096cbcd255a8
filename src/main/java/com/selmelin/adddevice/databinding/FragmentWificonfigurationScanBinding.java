/*
 * Inflates fragment_wificonfiguration_scan, binds the appbar and looks up a MaterialButton and two
 * CustomEditLayout inputs; getRoot returns the ConstraintLayout root.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.obrora.uikit.edittext.CustomEditLayout;

public final class FragmentWificonfigurationScanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAddDeviceAppbarBinding appBar;

    @NonNull
    public final MaterialButton connectButton;

    @NonNull
    public final CustomEditLayout ssidInput;

    @NonNull
    public final CustomEditLayout passwordInput;

    /**
     * Arguments are stored by position: primaryButton becomes connectButton and networkInput
     * becomes ssidInput, while passwordInput keeps its name.
     */
    public FragmentWificonfigurationScanBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddDeviceAppbarBinding appBar,
                                                @NonNull MaterialButton primaryButton, @NonNull CustomEditLayout networkInput,
                                                @NonNull CustomEditLayout passwordInput, @NonNull TextView noticeText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.connectButton = primaryButton;
        this.ssidInput = networkInput;
        this.passwordInput = passwordInput;
    }

    @NonNull
    public static FragmentWificonfigurationScanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.selmelin.adddevice.R.layout.fragment_wificonfiguration_scan, null, false);
        // Ids map to fields as connect_button to connectButton, ssid_input to ssidInput and
        // password_input to passwordInput; findViewById takes each view type from the constructor
        // parameter, so a mismatched element fails with ClassCastException.
        return new FragmentWificonfigurationScanBinding((ConstraintLayout) root, LayoutAddDeviceAppbarBinding.bind(root.findViewById(com.selmelin.adddevice.R.id.appbar)),
                root.findViewById(com.selmelin.adddevice.R.id.connect_button), root.findViewById(com.selmelin.adddevice.R.id.ssid_input),
                root.findViewById(com.selmelin.adddevice.R.id.password_input), root.findViewById(com.selmelin.adddevice.R.id.notice_text));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
