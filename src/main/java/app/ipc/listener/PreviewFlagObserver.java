/*
 * Observer that forwards each Boolean it receives straight to the preview view model's
 * updateMoreIcon, with no filtering of repeated values.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;

public final class PreviewFlagObserver implements Observer {
   public final IpcPreviewFragment fragment;

   @Override
   public final void onChanged(Object value) {
      IpcPreviewFragment fragment = this.fragment;
      Boolean flag = (Boolean) value;
      IpcPreviewViewModel model = (IpcPreviewViewModel) fragment.getViewModel();
      model.updateMoreIcon(flag);
   }

   public PreviewFlagObserver(IpcPreviewFragment fragment) {
      this.fragment = fragment;
   }
}
