/*
 * When it receives true, runs the title text's click listener through callOnClick as if the view
 * were tapped; false does nothing.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.databinding.FragmentIpcVideolineBinding;
import com.client.ipc.fragment.IpcVideoLineFragment;

public final class VideoLineAutoClickObserver implements Observer {
   public final IpcVideoLineFragment fragment;

   @Override
   public final void onChanged(Object value) {
      IpcVideoLineFragment fragment = this.fragment;
      Boolean clicked = (Boolean) value;
      if (clicked) {
         ((FragmentIpcVideolineBinding) fragment.getDataBinding()).titleText.callOnClick();
      }

   }

   public VideoLineAutoClickObserver(IpcVideoLineFragment fragment) {
      this.fragment = fragment;
   }
}
