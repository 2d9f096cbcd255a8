/*
 * Observer of siren alarm query results on the preview screen. A Loading result shows the
 * fragment's loading indicator; any other result hides it. On success, it looks up this preview's
 * channel by name in the returned channel map and passes that channel's siren-enable flag to the
 * fragment. A missing data object, map or channel leaves the status unchanged. On an error, and
 * only while the activity's siren flag is true, it logs the message and shows the localized text
 * as a short toast.
 */
package app.ipc.listener;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.module.core.bean.param.preview.SirenAlarmChannel;
import com.module.core.bean.param.preview.SirenAlarmData;
import com.tencent.mars.xlog.Log;

import java.util.Map;

import app.result.Result;
import app.common.util.ResultUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SirenAlarmObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public SirenAlarmObserver(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SirenAlarmChannel sirenAlarmChannel;
        IpcPreviewFragment ipcPreviewFragment = this.fragment;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(ipcPreviewFragment, "this$0");
        if (result instanceof Result.Loading) {
            ipcPreviewFragment.showLoading();
        } else {
            ipcPreviewFragment.dismissLoading();
        }
        // A null result counts as non-Loading above, which hides the indicator, and then throws
        // here.
        Intrinsics.checkNotNullExpressionValue(result, "t");
        if (ResultUtils.isSuccess(result)) {
            SirenAlarmData sirenAlarmData = (SirenAlarmData) ((Result.Success) result).getData();
            Map<String, SirenAlarmChannel> channelInfo;
            if (sirenAlarmData != null && (channelInfo = sirenAlarmData.getChannelInfo()) != null) {
                // The channel name from the activity's preview config is the key into the returned
                // map.
                sirenAlarmChannel = channelInfo.get(ipcPreviewFragment.getActivityViewModel().getPreviewConfig().getChannelName());
            } else {
                sirenAlarmChannel = null;
            }
            if (sirenAlarmChannel != null) {
                ipcPreviewFragment.notifyAlarmStatus(sirenAlarmChannel.getAlarmSirenEnable());
            }
        } else if ((result instanceof Result.Error) && Intrinsics.areEqual(ipcPreviewFragment.getActivityViewModel().isSirenLiveData().getValue(), Boolean.TRUE)) {
            String message = ((Result.Error) result).getException().getMessage();
            // A null exception message becomes "" so that logging and localizing always get a
            // string.
            if (message == null) {
                message = "";
            }
            String tag = "IpcPreviewFragment";
            String logMessage = "siren alarm data error:  " + message;
            Log.e(tag, logMessage);
            Context requireContext = ipcPreviewFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String localize = ResultUtils.errorText(message, requireContext);
            // An empty localized text means there is nothing to show, so no toast is raised.
            if (!Intrinsics.areEqual(localize, "")) {
                ToastUtils.showShort(localize);
            }
        }
    }
}
