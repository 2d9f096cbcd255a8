/*
 * Sets the preview view model's sound state LiveData to false whenever the popup window is
 * dismissed. Observers of that state therefore see the popup closing as sound turned off, whatever
 * caused the dismissal.
 */
package app.ipc.listener;

import android.widget.PopupWindow;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewDismissListener implements PopupWindow.OnDismissListener {
   public final IpcPreviewFragment previewFragment;

   public PreviewDismissListener(IpcPreviewFragment previewFragment) {
      this.previewFragment = previewFragment;
   }

   @Override
   public final void onDismiss() {
      IpcPreviewFragment fragment = this.previewFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      ((IpcPreviewViewModel)fragment.getViewModel()).getSoundState().setValue(false);
   }
}
