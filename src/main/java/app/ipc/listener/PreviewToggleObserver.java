/*
 * Hands each boolean emission to the preview view model's updatePtzIcon, keeping the PTZ icon in
 * step with the observed state. A null emission throws at the not-null check, so the view model
 * never sees it.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewToggleObserver implements Observer {
   public final IpcPreviewFragment previewFragment;

   public PreviewToggleObserver(IpcPreviewFragment previewFragment) {
      this.previewFragment = previewFragment;
   }

   @Override
   public final void onChanged(Object value) {
      IpcPreviewFragment fragment = this.previewFragment;
      Boolean state = (Boolean)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      IpcPreviewViewModel viewModel = (IpcPreviewViewModel)fragment.getViewModel();
      Intrinsics.checkNotNullExpressionValue(state, "it");
      viewModel.updatePtzIcon(state);
   }
}
