/*
 * Calls the fragment's scheduleHide each time the observed flag is true, so every true emission
 * schedules it again. False emissions do nothing, and a null value fails the not-null check before
 * the branch.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPlaybackFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPlayObserver implements Observer {
   public final IpcPlaybackFragment playbackFragment;

   public PlaybackPlayObserver(IpcPlaybackFragment playbackFragment) {
      this.playbackFragment = playbackFragment;
   }

   @Override
   public final void onChanged(Object value) {
      IpcPlaybackFragment fragment = this.playbackFragment;
      Boolean state = (Boolean)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullExpressionValue(state, "it");
      if (state) {
         fragment.scheduleHide();
      }

   }
}
