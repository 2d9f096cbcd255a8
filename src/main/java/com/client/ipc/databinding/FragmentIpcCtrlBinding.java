/*
 * Declares the IPC control fragment's binding contract: a bindable IpcCtrlViewModel field, the
 * expandable layout, header, RecyclerView and swtich image it exposes, and an abstract
 * setViewModel. FragmentIpcCtrlBindingImpl implements that setter by storing the model and
 * scheduling a rebind.
 */
package com.client.ipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIpcCtrlBinding extends ViewDataBinding {

	/**
	 * Held under the name mVieModel. The subclass assigns it in setViewModel and reads it at the
	 * start of each rebind.
	 */
	@Bindable
	public com.client.ipc.viewmodel.IpcCtrlViewModel mVieModel;

	@NonNull
    public final com.obrora.uikit.expandlayout.ExpandableLayout expandableLayout;
	@NonNull
    public final android.widget.RelativeLayout headerLayout;
	@NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
	@NonNull
    public final android.widget.ImageView swtich;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The subclass passes 4.
     */
    public FragmentIpcCtrlBinding(Object _bindingComponent, View _root, int _localFieldCount, com.obrora.uikit.expandlayout.ExpandableLayout expandableLayout, android.widget.FrameLayout fragmentFrame, android.widget.RelativeLayout headerLayout, androidx.recyclerview.widget.RecyclerView rv, android.widget.ImageView swtich) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableLayout = expandableLayout;
        this.headerLayout = headerLayout;
        this.rv = rv;
        this.swtich = swtich;
    }
    public abstract void setViewModel(@Nullable com.client.ipc.viewmodel.IpcCtrlViewModel viewModel);

}
