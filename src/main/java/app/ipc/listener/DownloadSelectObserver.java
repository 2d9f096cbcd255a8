/*
 * Maps the playback screen's download-selected flag to the download button drawable and writes the
 * chosen resource id into the view model's download icon LiveData.
 */
package app.ipc.listener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.client.ipc.R;
import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadSelectObserver implements Observer {
   public final IpcPlaybackFragment playbackFragment;

   public DownloadSelectObserver(IpcPlaybackFragment playbackFragment) {
      this.playbackFragment = playbackFragment;
   }

   @Override
   public final void onChanged(Object value) {
      IpcPlaybackFragment fragment = this.playbackFragment;
      Boolean selected = (Boolean)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      MutableLiveData iconData = ((IpcPlaybackViewModel)fragment.getViewModel()).getDownloadIcon();
      Intrinsics.checkNotNullExpressionValue(selected, "selected");
      // True picks the selected download icon and false the plain white one. A null flag fails the
      // not-null check above before reaching this line.
      int code = selected ? R.drawable.ic_playback_download_selected : R.drawable.ic_download_white;
      iconData.setValue(code);
   }
}
