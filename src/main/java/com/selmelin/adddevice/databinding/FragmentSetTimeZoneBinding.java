package com.selmelin.adddevice.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for picking a time zone; loadingStub is a ViewStub, so its view exists only after
 * inflation.
 */
public final class FragmentSetTimeZoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAddDeviceAppbarBinding appBar;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final ViewStub loadingStub;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final RecyclerView timeZoneList;

    /**
     * The AppCompatEditText passed as settingsButton is stored as searchInput; only the name
     * differs, not the type.
     */
    public FragmentSetTimeZoneBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddDeviceAppbarBinding appBar,
                                      @NonNull MaterialButton confirmButton, @NonNull ViewStub loadingStub,
                                      @NonNull AppCompatEditText settingsButton, @NonNull RecyclerView timeZoneList) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.confirmButton = confirmButton;
        this.loadingStub = loadingStub;
        this.searchInput = settingsButton;
        this.timeZoneList = timeZoneList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
