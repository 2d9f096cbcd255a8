/*
 * Handles a Result carrying spotlight data. The loading indicator is shown for Loading and hidden
 * for every other state. On success, the spotlight enable flag of the channel named in the
 * activity's preview config is copied into the view model's mirror state. On error, and only while
 * the device is online, the message is logged and a toast is shown.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import app.common.util.ResultUtils;
import app.result.Result;
import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.R;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.module.core.bean.param.preview.SpotlightChannel;
import com.module.core.bean.param.preview.SpotlightData;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

/**
 * 灯光状态
 */
public final class PreviewSpotlightObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public PreviewSpotlightObserver(IpcPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Result t = (Result) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (t instanceof Result.Loading) fragment.showLoading();
        else fragment.dismissLoading();
        Intrinsics.checkNotNullExpressionValue(t, "t");
        if (ResultUtils.isSuccess(t)) {
            // The channel map is keyed by the preview config's channel name; with no entry for it,
            // mirror state is left unchanged.
            SpotlightChannel dataInfo = (SpotlightChannel) ((SpotlightData) ((Result.Success<?>) t).getData())
                    .getChannelInfo().get(fragment.getActivityViewModel().getPreviewConfig().getChannelName());
            if (dataInfo != null) {
                ((IpcPreviewViewModel) fragment.getViewModel()).getMirrorState().setValue(dataInfo.getSpotlightEnable());
            }
        } else if (t instanceof Result.Error) {
            // A null online state counts as offline, so the error is not shown.
            if (Intrinsics.areEqual(fragment.getActivityViewModel().onlineState().getValue(), true)) {
                String message = ((Result.Error) t).getException().getMessage();
                // A null exception message becomes an empty string before it is logged and
                // compared.
                if (message == null) message = "";
                Log.e("IpcPreviewFragment", "spotlight data error:  " + message);
                // Only the exact message "Device in color mode" gets its own string. Any other
                // message is passed to ResultUtils.errorText, and an empty translation shows no
                // toast.
                if (Intrinsics.areEqual("Device in color mode", message))
                    ToastUtils.showShort(R.string.ipc_spotlight_reason_in_color_mode);
                else {
                    String reason = ResultUtils.errorText(message, fragment.requireContext());
                    if (!Intrinsics.areEqual(reason, "")) ToastUtils.showShort(reason);
                }
            }
        }
    }
}
