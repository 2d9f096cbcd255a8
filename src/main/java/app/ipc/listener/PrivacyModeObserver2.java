/*
 * On a successful privacy-mode result, looks up this screen's channel in the returned channel
 * table and applies that channel's enable flag through setStandbyMode. Results that are not
 * successes are ignored.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import app.common.util.ResultUtils;
import app.result.Result;
import com.client.ipc.fragment.IpcCtrlFragment;
import com.module.core.bean.param.preview.PrivacyModeChannel;
import com.module.core.bean.param.preview.PrivacyModeData;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyModeObserver2 implements Observer {
   public final IpcCtrlFragment ctrlFragment;

   public PrivacyModeObserver2(IpcCtrlFragment ctrlFragment) {
      this.ctrlFragment = ctrlFragment;
   }

   @Override
   public final void onChanged(Object value) {
      IpcCtrlFragment fragment = this.ctrlFragment;
      Result result = (Result)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullExpressionValue(result, "it");
      if (ResultUtils.isSuccess(result)) {
         // The key is the channel name from the activity's preview config. If the response has no
         // entry for that name, the lookup yields null and standby mode stays unchanged.
         PrivacyModeChannel channel = (PrivacyModeChannel)((PrivacyModeData)((Result.Success)result).getData()).getChannelInfo().get(fragment.getActivityViewModel().getPreviewConfig().getChannelName());
         if (channel != null) {
            fragment.setStandbyMode(channel.getEnable());
         }
      }

   }
}
