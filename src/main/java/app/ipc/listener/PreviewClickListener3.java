/*
 * Clears the preview fragment's clickPending flag when the view is clicked. Nothing else happens,
 * and further clicks simply leave the flag false.
 */
package app.ipc.listener;

import android.view.View;

import com.client.ipc.fragment.IpcPreviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewClickListener3 implements View.OnClickListener {
   public final IpcPreviewFragment previewFragment;

   public PreviewClickListener3(IpcPreviewFragment previewFragment) {
      this.previewFragment = previewFragment;
   }

   @Override
   public final void onClick(View view) {
      IpcPreviewFragment fragment = this.previewFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.clickPending = false;
   }
}
