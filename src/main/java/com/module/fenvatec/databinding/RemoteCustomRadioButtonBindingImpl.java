/*
 * Concrete binding for the custom radio button layout, in which the RadioButton is the root
 * itself, so mapBindings uses one slot. It declares no variables. setVariable accepts any id,
 * onFieldChange reports nothing, and executeBindings only resets mDirtyFlags, which invalidateAll
 * sets to 1 before requesting a rebind.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RemoteCustomRadioButtonBindingImpl extends RemoteCustomRadioButtonBinding  {

    public RemoteCustomRadioButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    /**
     * bindings[0] is the root, so radioButton and the root are the same view. Its tag is cleared
     * first, and setRootTag then tags it with this binding.
     */
    private RemoteCustomRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[0]
            );
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
