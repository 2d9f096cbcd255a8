/*
 * Logs each SD card alarm flag delivered to the preview page and copies it unchanged into the view
 * model's status flag, so views bound to that flag follow the alarm.
 */
package app.ipc.listener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.tencent.mars.xlog.Log;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewSdCardObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public PreviewSdCardObserver(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IpcPreviewFragment ipcPreviewFragment = this.fragment;
        Boolean sdCardAlarm = (Boolean) obj;
        Intrinsics.checkNotNullParameter(ipcPreviewFragment, "this$0");
        String logTag = "IpcPreviewFragment";
        // Appending a Boolean writes "true", "false" or "null", so a null flag is still logged and
        // then stored as null rather than rejected.
        String message = new StringBuilder("SD Card Alarm: ").append(sdCardAlarm).toString();
        Log.i(logTag, message);
        ((IpcPreviewViewModel) ipcPreviewFragment.getViewModel()).getStatusFlag().setValue(sdCardAlarm);
    }
}
