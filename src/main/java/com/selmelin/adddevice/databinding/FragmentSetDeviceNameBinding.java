/*
 * Holds a ConstraintLayout root, an appbar binding, a MaterialButton, a CustomEditLayout and a
 * RecyclerView. It has no inflate or bind factory, so callers find these views themselves and pass
 * them to the constructor.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.obrora.uikit.edittext.CustomEditLayout;

public final class FragmentSetDeviceNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAddDeviceAppbarBinding appBar;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final CustomEditLayout nameInput;

    @NonNull
    public final RecyclerView suggestionList;

    /**
     * The constructor only keeps references; nothing here looks views up or checks that they come
     * from the same layout.
     */
    public FragmentSetDeviceNameBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddDeviceAppbarBinding appBar,
                                        @NonNull MaterialButton saveButton, @NonNull CustomEditLayout nameInput,
                                        @NonNull RecyclerView suggestionList, @NonNull TextView suggestionTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.suggestionList = suggestionList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
