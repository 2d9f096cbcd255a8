/*
 * Forwards each non-null boolean emission to the playback view model's updateRecordIcon, so the
 * record icon follows it. A null emission is skipped rather than unboxed, so it neither throws nor
 * changes the icon.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackNullableObserver implements Observer {
   public final IpcPlaybackFragment playbackFragment;

   public PlaybackNullableObserver(IpcPlaybackFragment playbackFragment) {
      this.playbackFragment = playbackFragment;
   }

   @Override
   public final void onChanged(Object value) {
      IpcPlaybackFragment fragment = this.playbackFragment;
      Boolean state = (Boolean)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (state != null) {
         ((IpcPlaybackViewModel)fragment.getViewModel()).updateRecordIcon(state);
      }

   }
}
