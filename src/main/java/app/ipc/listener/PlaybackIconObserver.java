/*
 * Recomputes the playback control icons whenever the observed enabled flag changes. The play and
 * speed icons depend on the current play-speed string. The sound icon depends on the fast-forward
 * and sound-enabled states. The frame, capture and record icons depend on the flag alone. Each
 * result is written into the matching icon LiveData on the view model for the views to observe.
 */
package app.ipc.listener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.client.ipc.R;
import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackIconObserver implements Observer {
   public final IpcPlaybackFragment playbackFragment;

   public PlaybackIconObserver(IpcPlaybackFragment playbackFragment) {
      this.playbackFragment = playbackFragment;
   }

   @Override
   public final void onChanged(Object value) {
      IpcPlaybackFragment fragment = this.playbackFragment;
      Boolean state = (Boolean)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      IpcPlaybackViewModel viewModel = (IpcPlaybackViewModel)fragment.getViewModel();
      Intrinsics.checkNotNullExpressionValue(state, "it");
      // For each control, enabled chooses between the normal drawable and its "_invalid" variant.
      // A null flag fails the check just above.
      boolean enabled = state;
      MutableLiveData<Integer> playIcon = viewModel.getPlayIcon();
      // The speed is matched against exact strings, so any other value, including normal speed,
      // falls to the default branch.
      String speed = viewModel.getPlaySpeed();
      int icon;
      // Any fast-forward speed shows the play icon, normal speed shows pause
      switch(speed) {
      case "16 times faster":
         icon = enabled ? R.drawable.ic_playback_play : R.drawable.ic_playback_play_invalid;
         break;
      case "4 times faster":
         icon = enabled ? R.drawable.ic_playback_play : R.drawable.ic_playback_play_invalid;
         break;
      case "2 times faster":
         icon = enabled ? R.drawable.ic_playback_play : R.drawable.ic_playback_play_invalid;
         break;
      case "8 times faster":
         icon = enabled ? R.drawable.ic_playback_play : R.drawable.ic_playback_play_invalid;
         break;
      default:
         icon = enabled ? R.drawable.ic_playback_pause : R.drawable.ic_playback_play_invalid;
         break;
      }

      playIcon.setValue(icon);
      viewModel.getFrameIcon().setValue(enabled ? R.drawable.ic_playback_fr : R.drawable.ic_playback_fr_invalid);
      MutableLiveData<Integer> speedIcon = viewModel.getSpeedIcon();
      // The speed is read again for the speed icon. For example, "8 times faster" with enabled
      // true gives the x8 fast-forward icon, while an unrecognised speed gives the x1 icon.
      speed = viewModel.getPlaySpeed();
      switch(speed) {
      case "16 times faster":
         icon = enabled ? R.drawable.ic_playback_ffx16 : R.drawable.ic_playback_ffx16_invalid;
         break;
      case "4 times faster":
         icon = enabled ? R.drawable.ic_playback_ffx4 : R.drawable.ic_playback_ffx4_invalid;
         break;
      case "2 times faster":
         icon = enabled ? R.drawable.ic_playback_ffx2 : R.drawable.ic_playback_ffx2_invalid;
         break;
      case "8 times faster":
         icon = enabled ? R.drawable.ic_playback_ffx8 : R.drawable.ic_playback_ffx8_invalid;
         break;
      default:
         icon = enabled ? R.drawable.ic_playback_ffx1 : R.drawable.ic_playback_ffx1_invalid;
         break;
      }

      speedIcon.setValue(icon);
      Object fastForward = viewModel.getFastForwardState().getValue();
      Boolean on = Boolean.TRUE;
      // While fast-forwarding the sound icon is always shown disabled
      if (Intrinsics.areEqual(fastForward, on)) {
         // Both choices are disabled drawables. soundEnabled TRUE gives ic_sound_invalid, and
         // false or null gives ic_sound_on_invalid.
         viewModel.getSoundIcon().setValue(Intrinsics.areEqual(viewModel.getSoundEnabled().getValue(), on) ? R.drawable.ic_sound_invalid : R.drawable.ic_sound_on_invalid);
      } else if (Intrinsics.areEqual(viewModel.getSoundEnabled().getValue(), on)) {
         // Not fast-forwarding and soundEnabled TRUE: the ic_sound pair is used, greyed when
         // enabled is false.
         viewModel.getSoundIcon().setValue(enabled ? R.drawable.ic_sound : R.drawable.ic_sound_invalid);
      } else {
         // A soundEnabled of false or null uses the ic_sound_on pair instead.
         viewModel.getSoundIcon().setValue(enabled ? R.drawable.ic_sound_on : R.drawable.ic_sound_on_invalid);
      }

      viewModel.getCaptureLandIcon().setValue(enabled ? R.drawable.ic_capture_land : R.drawable.ic_capture_land_invalid);
      viewModel.getRecordLandIcon().setValue(enabled ? R.drawable.ic_record_land : R.drawable.ic_record_land_invalid);
   }
}
