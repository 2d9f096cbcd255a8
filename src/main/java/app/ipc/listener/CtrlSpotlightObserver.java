/*
 * Observes spotlight query results and shows them in the control menu. On success it finds the
 * channel matching the preview config's channel name, copies that channel's spotlight-enable flag
 * onto the "Spotlight" control item, and asks the menu adapter to redraw that item's row. On error
 * it only logs the exception message. Results that are neither a success nor a Result.Error change
 * nothing.
 */
package app.ipc.listener;

import app.common.util.ResultUtils;
import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcCtrlFragment;
import com.client.ipc.viewmodel.IpcCtrlViewModel;
import com.module.core.bean.param.preview.SpotlightChannel;
import com.module.core.bean.param.preview.SpotlightData;
import com.tencent.mars.xlog.Log;

import app.alarm.type.CtrlItem;
import app.result.Result;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CtrlSpotlightObserver implements Observer {
    public final IpcCtrlFragment fragment;

    public CtrlSpotlightObserver(IpcCtrlFragment ipcCtrlFragment) {
        this.fragment = ipcCtrlFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IpcCtrlFragment ipcCtrlFragment = this.fragment;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(ipcCtrlFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "t");
        if (ResultUtils.isSuccess(result)) {
            // The channel map is keyed by channel name; a name with no entry gives null, and the
            // menu is left as it was.
            SpotlightChannel spotlightChannel = (SpotlightChannel) ((SpotlightData) ((Result.Success) result).getData()).getChannelInfo().get(ipcCtrlFragment.getActivityViewModel().getPreviewConfig().getChannelName());
            if (spotlightChannel != null) {
                IpcCtrlViewModel ipcCtrlViewModel = (IpcCtrlViewModel) ipcCtrlFragment.getViewModel();
                spotlightChannel.getSpotlightEnable();
                // The item is fetched by the key "Spotlight" from the shared item map, and its row
                // is then found with indexOf in the item list. The same object must therefore be
                // in both collections for the right row to redraw.
                CtrlItem ctrlItem = (CtrlItem) ipcCtrlFragment.getActivityViewModel().getCtrlItemMap().get("Spotlight");
                if (ctrlItem != null) {
                    ctrlItem.setChecked(spotlightChannel.getSpotlightEnable());
                    ipcCtrlFragment.getMenuAdapter().notifyItemChanged(ipcCtrlFragment.getActivityViewModel().getCtrlItems().indexOf(ctrlItem));
                }
                spotlightChannel.getDurationTime();
            }
        } else if (result instanceof Result.Error) {
            StringBuilder newBuilderWithString = CommonUtils.newBuilderWithString(" spotlight data error:  ");
            String appendExceptionMessage = CommonUtils.appendExceptionMessage(((Result.Error) result).getException(), newBuilderWithString);
            Log.e("IpcCtrlFragment", appendExceptionMessage);
        }
    }
}
