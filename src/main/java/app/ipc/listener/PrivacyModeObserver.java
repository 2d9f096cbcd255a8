/*
 * Observes the privacy mode query result for the preview screen: it drives the loading indicator,
 * applies the current channel's enable flag on success, and reports errors as a toast while the
 * device is online.
 */
package app.ipc.listener;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.module.core.bean.param.preview.PrivacyModeChannel;
import com.module.core.bean.param.preview.PrivacyModeData;
import com.tencent.mars.xlog.Log;

import java.util.Objects;

import app.common.util.ResultUtils;
import app.result.Result;

public final class PrivacyModeObserver implements Observer {
   public final IpcPreviewFragment fragment;

   @Override
   public final void onChanged(Object value) {
      IpcPreviewFragment fragment = this.fragment;
      Result result = (Result) value;
      String logTag = "IpcPreviewFragment";
      StringBuilder builder = new StringBuilder();
      builder.append("observe privacy mode:  ");
      builder.append(result);
      Log.e(logTag, builder.toString());
      // Every non-Loading result, success or error, dismisses the indicator.
      if (result instanceof Result.Loading) {
         fragment.showLoading();
      } else {
         fragment.dismissLoading();
      }

      if (ResultUtils.isSuccess(result)) {
         // Channel info is keyed by the preview config's channel name; a missing entry leaves the
         // view model unchanged.
         PrivacyModeChannel channel = (PrivacyModeChannel) ((PrivacyModeData) ((Result.Success) result).getData()).getChannelInfo().get(fragment.getActivityViewModel().getPreviewConfig().getChannelName());
         if (channel != null) {
            IpcPreviewViewModel model = (IpcPreviewViewModel) fragment.getViewModel();
            model.setPrivacyModeEnabled(channel.getEnable());
            // onPrivacyModeEnabled runs only after the flag is set true, never for a disabled
            // channel.
            if (model.getPrivacyModeEnabled()) {
               model.onPrivacyModeEnabled();
            }
         }
      } else if (result instanceof Result.Error && Objects.equals(fragment.getActivityViewModel().onlineState().getValue(), Boolean.TRUE)) {
         String message = ((Result.Error) result).getException().getMessage();
         // A null exception message becomes empty so logging and errorText always get a string.
         if (message == null) {
            message = "";
         }

         Log.e("IpcPreviewFragment", "privacy data error:  " + message);
         Context context = fragment.requireContext();
         String errorText = ResultUtils.errorText(message, context);
         // The toast is shown only when errorText yields a non-empty string.
         if (!Objects.equals(errorText, "")) {
            ToastUtils.showShort(errorText);
         }
      }

   }

   public PrivacyModeObserver(IpcPreviewFragment fragment) {
      this.fragment = fragment;
   }
}
