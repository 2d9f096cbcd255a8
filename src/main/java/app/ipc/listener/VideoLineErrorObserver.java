/*
 * Observer for failed day record queries on the video line screen. It takes the Box content once
 * and logs it, then shows a network toast, stops loading and sets the record count to zero. It
 * also raises the shared error flag with a tip that depends on the online state. Last, it sets an
 * error text, using the no-permission message when the error mentions no_permission.
 */
package app.ipc.listener;

import com.client.ipc.R;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.core.ActivityUtils;
import app.recorder.Box;
import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

public final class VideoLineErrorObserver implements Observer {
    public final IpcVideoLineFragment fragment;

    public VideoLineErrorObserver(IpcVideoLineFragment ipcVideoLineFragment) {
        this.fragment = ipcVideoLineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        IpcVideoLineFragment fragment = this.fragment;
        Box box = (Box) obj;
        // Take the content only once
        Object content;
        // A Box that was already handled gives null content, which String.valueOf turns into the
        // text "null", so logging and the later checks still run.
        if (box.hasBeenHandled) {
            content = null;
        } else {
            box.hasBeenHandled = true;
            content = box.content;
        }
        String error = String.valueOf(content);
        Log.e(fragment.tag, "dayQueryError" + error);
        int networkUnavailable = R.string.ipc_network_unavailable;
        ToastUtils.showShort(networkUnavailable);
        ((IpcVideoLineViewModel) fragment.getViewModel()).getLoading().setValue(Boolean.FALSE);
        ((IpcVideoLineViewModel) fragment.getViewModel()).getRecordCount().setValue(0);
        MutableLiveData<Boolean> showError = fragment.getActivityViewModel().getShowError();
        Boolean isTrue = Boolean.TRUE;
        showError.setValue(isTrue);
        // When online is TRUE the tip says no video was found; false or null gives the offline
        // tip.
        fragment.getActivityViewModel().getTipText()
                .setValue(ActivityUtils.getString(Intrinsics.areEqual(fragment.getActivityViewModel().getOnline().getValue(), isTrue)
                        ? R.string.ipc_no_video_found
                        : R.string.video_player_device_offline));
        ToastUtils.showShort(networkUnavailable);
        MutableLiveData<String> errorText = ((IpcVideoLineViewModel) fragment.getViewModel()).getErrorText();
        String message;
        // A no_permission error also sets the view model's no-permission LiveData to true before
        // the message is chosen.
        if (j.e0.f_2.c(error, "no_permission", false, 2)) {
            ((MutableLiveData) ((IpcVideoLineViewModel) fragment.getViewModel()).noPermissionDelegate.getValue()).setValue(isTrue);
            message = ActivityUtils.getString(R.string.video_player_no_permission);
        } else {
            message = ActivityUtils.getString(R.string.ipc_fail_to_load);
        }
        errorText.setValue(message);
    }
}
