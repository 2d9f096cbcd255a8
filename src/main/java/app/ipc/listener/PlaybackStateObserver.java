/*
 * Ignores the emitted value. It reads the view model's current recording state and passes that to
 * updateRecordIcon, so any change of the observed flag re-renders the record icon from the
 * recording state.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStateObserver implements Observer {
   public final IpcPlaybackFragment playbackFragment;

   public PlaybackStateObserver(IpcPlaybackFragment playbackFragment) {
      this.playbackFragment = playbackFragment;
   }

   @Override
   public final void onChanged(Object value) {
      IpcPlaybackFragment fragment = this.playbackFragment;
      Boolean state = (Boolean)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      IpcPlaybackViewModel viewModel = (IpcPlaybackViewModel)fragment.getViewModel();
      Object recordState = ((IpcPlaybackViewModel)fragment.getViewModel()).getRecordingState().getValue();
      // A null recording state throws here, so that LiveData must hold a value before the observed
      // flag first changes.
      Intrinsics.checkNotNull(recordState);
      viewModel.updateRecordIcon((Boolean)recordState);
   }
}
