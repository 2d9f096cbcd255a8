/*
 * When the observed flag turns false, resets the control view model and then sets the fragment's
 * adapter flag; a true value does nothing.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcCtrlFragment;
import com.client.ipc.viewmodel.IpcCtrlViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CtrlStateObserver implements Observer {
    public final IpcCtrlFragment fragment;

    public CtrlStateObserver(IpcCtrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        IpcCtrlFragment fragment = this.fragment;
        Boolean enabled = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value throws a NullPointerException when it is unboxed here.
        if (!enabled) {
            ((IpcCtrlViewModel) fragment.getViewModel()).reset();
            fragment.setAdapterFlag(true);
        }
    }
}
