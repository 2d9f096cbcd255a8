/*
 * Builds a binding for fragment_set_time_zone: inflate inflates the layout detached from any
 * parent and delegates to bind, which also accepts a view inflated elsewhere. bind casts the root
 * to ConstraintLayout, binds the appbar and looks up the button, the loading-failed ViewStub, the
 * search AppCompatEditText and the RecyclerView.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentSetTimeZoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAddDeviceAppbarBinding appbar;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final ViewStub layoutLoadingFailed;

    @NonNull
    public final AppCompatEditText searchTimeZoneEt;

    @NonNull
    public final RecyclerView timeSettingsRv;

    /**
     * Arguments are stored by position: confirmButton goes to btnNext, loadingStub to
     * layoutLoadingFailed, settingsButton to searchTimeZoneEt and timeZoneList to timeSettingsRv.
     */
    public FragmentSetTimeZoneBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddDeviceAppbarBinding appBar,
                                      @NonNull MaterialButton confirmButton, @NonNull ViewStub loadingStub,
                                      @NonNull AppCompatEditText settingsButton, @NonNull RecyclerView timeZoneList) {
        this.rootView = rootView;
        this.appbar = appBar;
        this.btnNext = confirmButton;
        this.layoutLoadingFailed = loadingStub;
        this.searchTimeZoneEt = settingsButton;
        this.timeSettingsRv = timeZoneList;
    }

    @NonNull
    public static FragmentSetTimeZoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(com.selmelin.adddevice.R.layout.fragment_set_time_zone, null, false));
    }

    @NonNull
    public static FragmentSetTimeZoneBinding bind(@NonNull View rootView) {
        return new FragmentSetTimeZoneBinding((ConstraintLayout) rootView,
                LayoutAddDeviceAppbarBinding.bind(rootView.findViewById(com.selmelin.adddevice.R.id.appbar)),
                rootView.findViewById(com.selmelin.adddevice.R.id.btn_next), rootView.findViewById(com.selmelin.adddevice.R.id.layout_loading_failed),
                rootView.findViewById(com.selmelin.adddevice.R.id.search_time_zone_et), rootView.findViewById(com.selmelin.adddevice.R.id.time_settings_rv));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
