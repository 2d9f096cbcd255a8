package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.tencent.mars.xlog.Log;

import app.ipc.videoline.rx.PreviewMode;

/**
 * Applies preview mode changes in landscape, where this fragment hosts the mode panels (in portrait
 * IpcCtrlFragment hosts them, and onConfigurationChanged removes this fragment's). NONE is applied
 * in either orientation.
 */
public final class PreviewModeObserver implements Observer {
   public final IpcPreviewFragment fragment;

   @Override
   public final void onChanged(Object value) {
      IpcPreviewFragment fragment = this.fragment;
      PreviewMode mode = (PreviewMode) value;
      if (PreviewMode.NONE == mode || fragment.isLandscape()) {
         Log.i("IpcPreviewFragment", "previewMode: " + mode);
         fragment.updateMode(mode);
      }
   }

   public PreviewModeObserver(IpcPreviewFragment fragment) {
      this.fragment = fragment;
   }
}
