/*
 * Reacts to each Result for the baby-mode request on the preview fragment. It logs the value,
 * shows the fragment's loading indicator while the result is Loading and hides both the fragment's
 * and the view model's indicators otherwise. For a failed Error result it turns the exception
 * message into user-facing text and shows it as a short toast.
 */
package app.ipc.listener;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.common.util.ResultUtils;
import app.result.Result;
import app.util.CommonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

public final class BabyModeObserver implements Observer {
   public final IpcPreviewFragment previewFragment;

   public BabyModeObserver(IpcPreviewFragment previewFragment) {
      this.previewFragment = previewFragment;
   }

   @Override
   public final void onChanged(Object value) {
      IpcPreviewFragment fragment = this.previewFragment;
      Result result = (Result)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      String tag = "IpcPreviewFragment";
      String message = CommonUtils.concatWithWrapper("observe baby mode:  ", result);
      Log.d(tag, message);
      // Any non-Loading result, success or failure, ends the loading state, so both indicators are
      // cleared here.
      if (result instanceof Result.Loading) {
         fragment.showLoading();
      } else {
         fragment.dismissLoading();
         ((IpcPreviewViewModel) fragment.getViewModel()).dismissLoading();
      }

      Intrinsics.checkNotNullExpressionValue(result, "it");
      // Non-success results that are not Error, such as Loading, pass through here with no
      // message.
      if (!ResultUtils.isSuccess(result)) {
         if (result instanceof Result.Error) {
            Result.Error error = (Result.Error)result;
            // Errors are reported only while the page is visible.
            if (fragment.isVisible()) {
               String errorMessage = error.getException().getMessage();
               message = errorMessage;
               // A null exception message becomes an empty string, so the log and errorText always
               // get a non-null value.
               if (errorMessage == null) {
                  message = "";
               }

               Log.e("IpcPreviewFragment", "baby data error:  " + message);
               Context context = fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
               message = ResultUtils.errorText(message, context);
               // An empty translated text means there is nothing to show, so no toast is raised.
               if (!Intrinsics.areEqual(message, "")) {
                  ToastUtils.showShort(message);
               }
            }
         }
      }

   }
}
