/*
 * Sets the video line view model's isHorizontal LiveData to false when the dialog is dismissed, so
 * observers return to the non-horizontal state however the dialog closed. The DialogInterface
 * argument is not used.
 */
package app.ipc.listener;

import android.content.DialogInterface;

import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideoLineDismissListener implements DialogInterface.OnDismissListener {
   public final IpcVideoLineFragment lineFragment;

   public VideoLineDismissListener(IpcVideoLineFragment lineFragment) {
      this.lineFragment = lineFragment;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      IpcVideoLineFragment fragment = this.lineFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      ((IpcVideoLineViewModel)fragment.getViewModel()).isHorizontal().setValue(false);
   }
}
