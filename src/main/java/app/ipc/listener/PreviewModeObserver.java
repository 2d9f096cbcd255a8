package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.tencent.mars.xlog.Log;

import app.core.ActivityUtils;
import app.ipc.videoline.rx.PreviewMode;

/**
 * Applies preview mode changes, but only NONE while the app is in the background.
 */
public final class PreviewModeObserver implements Observer {
   public final IpcPreviewFragment fragment;

   @Override
   public final void onChanged(Object value) {
      IpcPreviewFragment fragment = this.fragment;
      PreviewMode mode = (PreviewMode) value;
      if (!com.blankj.utilcode.util.AppUtils.isAppForeground()) {
         // Other modes that arrive in the background are dropped without logging.
         if (PreviewMode.NONE == mode) {
            fragment.updateMode(mode);
         }
      } else {
         // In the foreground every mode is logged and then applied.
         String logTag = "IpcPreviewFragment";
         StringBuilder builder = new StringBuilder();
         builder.append("previewMode: ");
         builder.append(mode);
         String message = builder.toString();
         Log.i(logTag, message);
         fragment.updateMode(mode);
      }

   }

   public PreviewModeObserver(IpcPreviewFragment fragment) {
      this.fragment = fragment;
   }
}
