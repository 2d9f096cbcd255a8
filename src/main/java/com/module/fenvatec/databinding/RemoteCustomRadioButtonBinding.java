/*
 * Declares the abstract data binding for the remote_custom_radio_button layout, whose only bound
 * view is a RadioButton. Its single factory inflates the layout through ViewDataBinding with no
 * parent and the default component, then casts the result to this type.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RemoteCustomRadioButtonBinding extends ViewDataBinding {

    public static final int ID_NONE = 0;

    @NonNull
    public final RadioButton radioButton;

    public RemoteCustomRadioButtonBinding(Object bindingComponent, View root,
                                          int localFieldCount,
                                          RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }

    /**
     * With no parent, layout params from the root XML element are not applied until the caller
     * adds the button to a container.
     */
    @NonNull
    public static RemoteCustomRadioButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return (RemoteCustomRadioButtonBinding) ViewDataBinding.inflateInternal(inflater,
                com.module.fenvatec.R.layout.remote_custom_radio_button, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
