/*
 * Click handler that toggles the expandable layout in the control fragment's data binding, so each
 * click flips it between expanded and collapsed.
 */
package app.ipc.listener;

import android.view.View;

import com.client.ipc.databinding.FragmentIpcCtrlBinding;
import com.client.ipc.fragment.IpcCtrlFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CtrlClickListener implements View.OnClickListener {
    public final IpcCtrlFragment fragment;

    public CtrlClickListener(IpcCtrlFragment ipcCtrlFragment) {
        this.fragment = ipcCtrlFragment;
    }

    @Override
    public final void onClick(View view) {
        IpcCtrlFragment ipcCtrlFragment = this.fragment;
        // A null fragment throws here, before the binding is touched.
        Intrinsics.checkNotNullParameter(ipcCtrlFragment, "this$0");
        ((FragmentIpcCtrlBinding) ipcCtrlFragment.getDataBinding()).expandableLayout.toggle();
    }
}
