/*
 * Reacts to a result carrying per-channel data. When the result succeeded, it sets the fragment's
 * alarm and spotlight controls to match the enable flag of the channel now being previewed. A
 * failed result, or a channel with no entry, leaves the controls untouched.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import app.common.util.ResultUtils;
import app.result.Result;
import com.client.ipc.fragment.IpcCtrlFragment;
import com.module.core.bean.param.preview.BabyModeChannel;
import com.module.core.bean.param.preview.BabyModeData;
import kotlin.jvm.internal.Intrinsics;

public final class BabyModeObserver2 implements Observer {
    public final IpcCtrlFragment fragment;

    public BabyModeObserver2(IpcCtrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        IpcCtrlFragment fragment = this.fragment;
        Result result = (Result) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if (ResultUtils.isSuccess(result)) {
            // The channel map is keyed by the preview config's channel name, so get returns null
            // when this channel has no entry.
            BabyModeChannel channel = (BabyModeChannel) ((BabyModeData) ((Result.Success) result).getData()).getChannelInfo().get(fragment.getActivityViewModel().getPreviewConfig().getChannelName());
            if (channel != null) {
                fragment.setAlarmAndSpotlight(channel.getEnable());
            }
        }
    }
}
