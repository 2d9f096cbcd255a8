/*
 * Click handler that only asks the preview fragment's IpcPreviewViewModel to reload baby mode
 * state, the same reload BabyModeTipsClickListener runs after saving its preference.
 */
package app.ipc.listener;

import android.view.View;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;

public final class PreviewClickListener implements View.OnClickListener {
   public final IpcPreviewFragment fragment;

   @Override
   public final void onClick(View view) {
      IpcPreviewFragment fragment = this.fragment;
      ((IpcPreviewViewModel) fragment.getViewModel()).loadBabyModeState();
   }

   public PreviewClickListener(IpcPreviewFragment fragment) {
      this.fragment = fragment;
   }
}
