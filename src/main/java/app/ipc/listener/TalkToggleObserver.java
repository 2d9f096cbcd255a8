/*
 * Toggles talk mode on the preview screen each time the observed holder emits; the holder's
 * contents are not read. If the mode is TALK it becomes NONE; otherwise the fragment resets its
 * current mode before TALK is set.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import app.base.session.ValueHolder;
import app.ipc.videoline.rx.PreviewMode;
import com.client.ipc.fragment.IpcPreviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TalkToggleObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public TalkToggleObserver(IpcPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        IpcPreviewFragment fragment = this.fragment;
        ValueHolder holder = (ValueHolder) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Object current = fragment.getActivityViewModel().getPreviewModeLiveData().getValue();
        PreviewMode talk = PreviewMode.TALK;
        // Identity comparison works here because PreviewMode values are referenced as single
        // constants such as TALK and NONE.
        if (current == talk) {
            fragment.getActivityViewModel().getPreviewModeLiveData().setValue(PreviewMode.NONE);
            return;
        }
        // resetMode runs before the new value is published, so observers of the mode see TALK only
        // after the reset.
        fragment.resetMode();
        fragment.getActivityViewModel().getPreviewModeLiveData().setValue(talk);
    }
}
