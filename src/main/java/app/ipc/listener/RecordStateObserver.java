/*
 * Mirrors a boolean into the activity's recording state for the video timeline.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RecordStateObserver implements Observer {
    public final IpcVideoLineFragment fragment;

    public RecordStateObserver(IpcVideoLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        IpcVideoLineFragment fragment = this.fragment;
        Boolean enabled = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A false value while recording is true always clears recording. Otherwise the value is
        // copied only when the load-more flag is exactly false, so a null or true flag leaves the
        // state alone. Example: recording true, value true, load-more null changes nothing.
        if (Intrinsics.areEqual(fragment.getActivityViewModel().getRecordingState().getValue(), Boolean.TRUE) && !enabled) {
            fragment.getActivityViewModel().getRecordingState().setValue(Boolean.FALSE);
        } else if (Intrinsics.areEqual(((IpcVideoLineViewModel) fragment.getViewModel()).getLoadMoreFlag().getValue(), Boolean.FALSE)) {
            fragment.getActivityViewModel().getRecordingState().setValue(enabled);
        }
    }
}
