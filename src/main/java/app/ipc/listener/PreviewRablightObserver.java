/*
 * Observes results for the rablight setting on the preview page. A Loading result shows the
 * spinner and any other result hides it. A success takes the channel named by the preview config
 * and copies its enable value into the view model's talk state. An error is handled only while the
 * fragment is visible: it is logged and then reported as a toast.
 */
package app.ipc.listener;

import app.common.util.ResultUtils;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.R;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.module.core.bean.param.preview.RABlightChannel;
import com.module.core.bean.param.preview.RABlightData;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewRablightObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public PreviewRablightObserver(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IpcPreviewFragment ipcPreviewFragment = this.fragment;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(ipcPreviewFragment, "this$0");
        // The spinner is switched before any branching, so an error on a hidden fragment still
        // hides it.
        if (result instanceof Result.Loading) {
            ipcPreviewFragment.showLoading();
        } else {
            ipcPreviewFragment.dismissLoading();
        }
        Intrinsics.checkNotNullExpressionValue(result, "t");
        if (ResultUtils.isSuccess(result)) {
            // A channel missing from the map gives null and leaves the talk state as it was.
            RABlightChannel rABlightChannel = (RABlightChannel) ((RABlightData) ((Result.Success) result).getData()).getChannelInfo().get(ipcPreviewFragment.getActivityViewModel().getPreviewConfig().getChannelName());
            if (rABlightChannel != null) {
                ((IpcPreviewViewModel) ipcPreviewFragment.getViewModel()).getTalkState().setValue(rABlightChannel.getRablightEnable());
            }
        } else if (result instanceof Result.Error && ipcPreviewFragment.isVisible()) {
            // This branch runs only while the preview page is shown. A null message becomes "" so
            // that it can be logged and compared.
            String message = ((Result.Error) result).getException().getMessage();
            if (message == null) {
                message = "";
            }
            String logTag = "IpcPreviewFragment";
            String concatTwoStrings = CommonUtils.concatTwoStrings("rablight data error:  ", message);
            Log.e(logTag, concatTwoStrings);
            // The exact message "Device in color mode" gets its own localized toast and returns
            // early, skipping the generic translation below. Any other text, including "", goes
            // through errorText.
            if (Intrinsics.areEqual("Device in color mode", message)) {
                ToastUtils.showShort(R.string.ipc_spotlight_reason_in_color_mode);
                return;
            }
            Context requireContext = ipcPreviewFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // errorText turns the raw message into user-facing text; an empty result means no
            // toast is shown.
            String translateError = ResultUtils.errorText(message, requireContext);
            if (!Intrinsics.areEqual(translateError, "")) {
                ToastUtils.showShort(translateError);
            }
        }
    }
}
