package com.module.usermanager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obrora.uikit.edittext.CustomEditText;

/**
 * Binding for the nickname fragment. The root is a LinearLayout, and appBar is a nested binding.
 */
public final class NickNameFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LayoutAppbarBinding appBar;

    @NonNull
    public final CustomEditText nickNameEdit;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final TextView countText;

    /**
     * The five arguments all have different types, so a reordered call fails to compile.
     */
    public NickNameFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull LayoutAppbarBinding appBar,
            @NonNull CustomEditText nickNameEdit, @NonNull AppCompatButton saveButton,
            @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.nickNameEdit = nickNameEdit;
        this.saveButton = saveButton;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
