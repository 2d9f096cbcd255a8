package app.ipc.listener;

import androidx.lifecycle.MutableLiveData;

import com.client.ipc.fragment.BaseLiveFragment;
import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;

/**
 * The playback screen's auto-hide: IpcPlaybackFragment.scheduleHide posts it 5 s after the controls
 * show, and it hides the controls and the activity's popup.
 */
public final class PlaybackResetTask implements Runnable {
  public final IpcPlaybackFragment fragment;

  @Override
  public final void run() {
    BaseLiveFragment fragment = this.fragment;
    // LiveData.setValue must run on the main thread, so this task has to be posted there.
    MutableLiveData<Boolean> controlVisible = ((IpcPlaybackViewModel) fragment.getViewModel()).getControlVisible();
    // One FALSE value hides both the controls and the popup.
    Boolean hidden = Boolean.FALSE;
    controlVisible.setValue(hidden);
    this.fragment.getActivityViewModel().getPopupVisible().setValue(hidden);
  }

  public PlaybackResetTask(IpcPlaybackFragment fragment) {
    this.fragment = fragment;
  }
}
