package app.ipc.listener;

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
import j.y.c.j_2;
import xlog.setup.LogConfig;

/**
 * Applies rablight results to the preview fragment. The enable flag is written into the talk
 * state. Errors are reported only while the preview is active.
 */
public final class PreviewRablightObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public PreviewRablightObserver(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IpcPreviewFragment ipcPreviewFragment = this.fragment;
        Result result = (Result) obj;
        int defaultCode = IpcPreviewFragment.DEFAULT_CODE;
        j_2.e(ipcPreviewFragment, "this$0");
        // Only Loading shows the indicator, and every other result hides it, so a Success or Error
        // always clears it.
        if (result instanceof Result.Loading) {
            ipcPreviewFragment.showLoading();
        } else {
            ipcPreviewFragment.dismissLoading();
        }
        j_2.d(result, "t");
        // The cast below assumes this branch runs only for a Result.Success holding RABlightData.
        if (g.h.c.w.k0.h0(result)) {
            RABlightChannel rABlightChannel = (RABlightChannel) ((RABlightData) ((Result.Success) result).data).getChannelInfo().get(ipcPreviewFragment.getPreviewController().deviceParams.channelKey);
            // If the device's channelKey has no entry, the talk state keeps its last value.
            if (rABlightChannel != null) {
                ((IpcPreviewViewModel) ipcPreviewFragment.getViewModel()).getTalkState().setValue(rABlightChannel.getRablightEnable());
            }
        } else if (result instanceof Result.Error && j_2.a(ipcPreviewFragment.getPreviewController().getActiveState().getValue(), Boolean.TRUE)) {
            // This branch runs only when the active state is exactly TRUE, so a null state shows
            // nothing. A null message becomes "" so that it can be logged and compared.
            String message = ((Result.Error) result).exception.getMessage();
            if (message == null) {
                message = "";
            }
            String logTag = ipcPreviewFragment.logTag;
            String concatTwoStrings = CommonUtils.concatTwoStrings("rablight data error:  ", message);
            int logLevel = LogConfig.level;
            Log.e(logTag, concatTwoStrings);
            // An exact match gets its own toast and returns early, so the translated toast is
            // skipped.
            if (j_2.a("Device in color mode", message)) {
                ToastUtils.c(R.string.ipc_spotlight_reason_in_color_mode);
                return;
            }
            Context requireContext = ipcPreviewFragment.requireContext();
            j_2.d(requireContext, "requireContext()");
            String translateError = g.c.a.b.q_2.I(message, requireContext);
            // An empty translation means no toast.
            if (!j_2.a(translateError, "")) {
                ToastUtils.d(translateError);
            }
        }
    }
}
