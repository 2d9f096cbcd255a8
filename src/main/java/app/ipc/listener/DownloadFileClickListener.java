/*
 * Closes the download page by setting both the view model's show-download flag and the
 * "DownloadFilePage" bus value to false, then may restart the remote player.
 */
package app.ipc.listener;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.client.ipc.fragment.DownloadFileFragment;

import app.player.RemotePlayer;
import app.livebus.BusFactory;

public final class DownloadFileClickListener implements View.OnClickListener {
   public final DownloadFileFragment fragment;

   @Override
   public final void onClick(View view) {
      DownloadFileFragment fragment = this.fragment;
      MutableLiveData<Boolean> showDownloadPage = fragment.getIpcViewModel().getShowDownloadView();
      Boolean hidden = Boolean.FALSE;
      showDownloadPage.setValue(hidden);
      BusFactory.getBus("DownloadFilePage", Boolean.class).setValue(hidden);
      // The player field may be null; startPlayback is called only when a player exists and
      // isPaused reports false.
      RemotePlayer videoView = fragment.getIpcViewModel().getPlayerHolder().player;
      if (videoView != null && !videoView.isPaused()) {
         videoView.startPlayback();
      }

   }

   public DownloadFileClickListener(DownloadFileFragment fragment) {
      this.fragment = fragment;
   }
}
