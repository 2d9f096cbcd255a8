/*
 * Declares the abstract data binding for the remote_radio_button layout and exposes its
 * RadioButton. Unlike the other abstract bindings here, it defines no ID_NONE constant. inflate is
 * its only factory and creates an unattached view with the default binding component.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.fenvatec.R;

public abstract class RemoteRadioButtonBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioButton;

    public RemoteRadioButtonBinding(Object bindingComponent, View root, int localFieldCount,
                                    RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }
    /**
     * The result is cast to this type, and the button has no parent until the caller adds it to
     * one.
     */
    @NonNull
    public static RemoteRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return (RemoteRadioButtonBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.remote_radio_button, null, false,
                        DataBindingUtil.getDefaultComponent());
    }
}
