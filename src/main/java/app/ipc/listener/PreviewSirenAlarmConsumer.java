/*
 * Handles the result of a siren alarm request on the preview page, hiding the loading display
 * first for every result. A success opens a manual alarm dialog whose message is filled with the
 * configured alarm duration, guarded by the fragment's alarmDialogShown flag. An error is logged
 * and shown as a translated toast when the translation is not empty.
 */
package app.ipc.listener;

import app.common.util.ResultUtils;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.R;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.module.core.bean.param.preview.SirenAlarmChannel;
import com.module.core.bean.param.preview.SirenAlarmData;
import com.tencent.mars.xlog.Log;

import app.core.ActivityUtils;
import app.preview.control.SirenAlarmController;
import app.result.Result;
import app.util.CommonUtils;
import app.dialog.message.MessageDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import xlog.setup.LogConfig;

public final class PreviewSirenAlarmConsumer implements io.reactivex.functions.Consumer {
    public final IpcPreviewFragment fragment;

    public PreviewSirenAlarmConsumer(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override
    public final void accept(Object obj) {
        IpcPreviewFragment ipcPreviewFragment = this.fragment;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(ipcPreviewFragment, "this$0");
        ipcPreviewFragment.dismissLoading();
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if (ResultUtils.isSuccess(result)) {
            // The manual alarm dialog is shown only once
            if (!ipcPreviewFragment.alarmDialogShown) {
                String string = ActivityUtils.getString(R.string.ipc_manual_alarm_tips);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ipc_manual_alarm_tips)");
                Object[] objArr = new Object[1];
                // The duration defaults to 0 and stays 0 when there is no siren data, no channel
                // for the controller's key, or no duration on that channel. For example, a channel
                // with durationTime 30 puts 30 into the message.
                int duration = 0;
                SirenAlarmController sirenController = ipcPreviewFragment.getActivityViewModel().getSirenController();
                SirenAlarmData data = sirenController.sirenAlarmData;
                if (data != null) {
                    SirenAlarmChannel sirenAlarmChannel = (SirenAlarmChannel) data.getChannelInfo().get(sirenController.channelKey);
                    Integer durationTime = sirenAlarmChannel != null ? sirenAlarmChannel.getDurationTime() : null;
                    if (durationTime != null) {
                        duration = durationTime.intValue();
                    }
                }
                objArr[0] = Integer.valueOf(duration);
                // The array holds one argument, the duration, and 1 is passed as its size.
                string = CommonUtils.formatAndCheck(objArr, 1, string, "format(format, *args)");
                Context requireContext = ipcPreviewFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                MessageDialogBuilder dialogBuilder = new MessageDialogBuilder(requireContext, 17);
                dialogBuilder.create();
                dialogBuilder.setTitleResource(R.string.ipc_manual_alarm);
                dialogBuilder.setMessage(string);
                // The listener is attached before show, so however the dialog is dismissed,
                // PreviewFlagResetter runs with this fragment.
                dialogBuilder.setOnDismissListener(new PreviewFlagResetter(ipcPreviewFragment));
                // The cancel text goes on the positive button with the no-op action, and the
                // confirm text on the negative button with TalkClickListener. Only confirming
                // therefore triggers an action.
                MessageDialogBuilder.setPositiveButton$default(dialogBuilder, R.string.ipc_cancel, 0, PreviewNoOpClick.instance, 2);
                MessageDialogBuilder.setNegativeButton$default(dialogBuilder, R.string.ipc_confirm, 0, new TalkClickListener(ipcPreviewFragment), 2);
                dialogBuilder.show();
                // The flag is set after show; while it stays true, later successes skip the
                // dialog.
                ipcPreviewFragment.alarmDialogShown = true;
            }
        } else if (result instanceof Result.Error) {
            String message = ((Result.Error) result).getException().getMessage();
            if (message == null) {
                message = "";
            }
            String logTag = "IpcPreviewFragment";
            String concatTwoStrings = CommonUtils.concatTwoStrings("showSirenAlarmDialog siren alarm data error:  ", message);
            int logLevel = LogConfig.level;
            Log.e(logTag, concatTwoStrings);
            Context requireContext2 = ipcPreviewFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            // An empty translation suppresses the toast, so only errors that have display text
            // reach the user.
            String translatedError = ResultUtils.errorText(message, requireContext2);
            if (!Intrinsics.areEqual(translatedError, "")) {
                ToastUtils.showShort(translatedError);
            }
        }
    }
}
