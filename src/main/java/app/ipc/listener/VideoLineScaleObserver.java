/*
 * Adjusts the video-line fragment's time-line scale from scale-up and scale-down events. Each
 * event first applies the current scrollDistance to the time line, except on the first event. It
 * then moves scrollDistance one step up or down for the next event.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.databinding.FragmentIpcVideolineBinding;
import com.client.ipc.fragment.IpcVideoLineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLineScaleObserver implements Observer {
    public final IpcVideoLineFragment fragment;

    public VideoLineScaleObserver(IpcVideoLineFragment ipcVideoLineFragment) {
        this.fragment = ipcVideoLineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IpcVideoLineFragment ipcVideoLineFragment = this.fragment;
        Boolean scaleUp = (Boolean) obj;
        Intrinsics.checkNotNullParameter(ipcVideoLineFragment, "this$0");
        // Because the scale is applied before the step, the time line lags one event behind
        // scrollDistance. For example, starting from 5.0, a scale-up applies 5.0 and leaves 6.0.
        if (!ipcVideoLineFragment.firstLoad) {
            ((FragmentIpcVideolineBinding) ipcVideoLineFragment.getDataBinding()).timeLine.setScale(ipcVideoLineFragment.scrollDistance);
        }
        ipcVideoLineFragment.firstLoad = false;
        Intrinsics.checkNotNullExpressionValue(scaleUp, "it");
        if (scaleUp.booleanValue()) {
            ipcVideoLineFragment.scrollDistance = ipcVideoLineFragment.scrollDistance + 1.0f;
        } else {
            ipcVideoLineFragment.scrollDistance = ipcVideoLineFragment.scrollDistance - 1.0f;
        }
    }
}
