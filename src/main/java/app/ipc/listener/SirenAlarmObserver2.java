/*
 * Observes the siren alarm query result and, for success only, sets the control fragment's alarm
 * switch from the entry for the current preview channel.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcCtrlFragment;
import com.module.core.bean.param.preview.SirenAlarmChannel;
import com.module.core.bean.param.preview.SirenAlarmData;

import java.util.Map;

import app.common.util.ResultUtils;
import app.result.Result;

public final class SirenAlarmObserver2 implements Observer {
   public final IpcCtrlFragment fragment;

   @Override
   public final void onChanged(Object value) {
      IpcCtrlFragment fragment = this.fragment;
      Result result = (Result) value;
      if (ResultUtils.isSuccess(result)) {
         SirenAlarmData data = (SirenAlarmData) ((Result.Success) result).getData();
         Map<String, SirenAlarmChannel> channelInfo;
         SirenAlarmChannel channel;
         // Null data or a null channel map is treated like a missing channel.
         if (data != null && (channelInfo = data.getChannelInfo()) != null) {
            channel = channelInfo.get(fragment.getActivityViewModel().getPreviewConfig().getChannelName());
         } else {
            channel = null;
         }

         // Loading, error and missing-channel results all leave the switch as it is.
         if (channel != null) {
            fragment.setAlarmChecked(channel.getAlarmSirenEnable());
         }
      }

   }

   public SirenAlarmObserver2(IpcCtrlFragment fragment) {
      this.fragment = fragment;
   }
}
