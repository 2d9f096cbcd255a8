/*
 * Observer that toggles the PTZ panel of the preview fragment each time a ValueHolder event
 * arrives. Only the current shared preview mode decides the outcome. If the mode is PTZ it goes
 * back to NONE; any other mode closes the other panels and switches to PTZ.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import app.base.session.ValueHolder;
import app.ipc.videoline.rx.PreviewMode;
import com.client.ipc.fragment.IpcPreviewFragment;

public final class PtzToggleObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public PtzToggleObserver(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        IpcPreviewFragment fragment = this.fragment;
        ValueHolder holder = (ValueHolder) obj;
        Object mode = fragment.getActivityViewModel().getPreviewModeLiveData().getValue();
        PreviewMode ptz = PreviewMode.PTZ;
        // Toggle the PTZ panel
        if (mode == ptz) {
            fragment.getActivityViewModel().getPreviewModeLiveData().setValue(PreviewMode.NONE);
        } else {
            // Other panels are closed before the mode changes to PTZ.
            fragment.closeOtherPanels();
            fragment.getActivityViewModel().getPreviewModeLiveData().setValue(ptz);
        }
    }
}
