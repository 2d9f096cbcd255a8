package app.ipc.listener;

import androidx.lifecycle.MutableLiveData;

import com.client.ipc.fragment.BaseLiveFragment;
import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;

/**
 * Runnable that clears both the loading and the error indicator of the playback screen.
 */
public final class PlaybackResetTask implements Runnable {
  public final IpcPlaybackFragment fragment;

  @Override
  public final void run() {
    BaseLiveFragment fragment = this.fragment;
    // LiveData.setValue must run on the main thread, so this task has to be posted there.
    MutableLiveData<Boolean> loadingVisible = ((IpcPlaybackViewModel) fragment.getViewModel()).getControlVisible();
    // One FALSE value hides both indicators.
    Boolean hidden = Boolean.FALSE;
    loadingVisible.setValue(hidden);
    this.fragment.getActivityViewModel().getPopupVisible().setValue(hidden);
  }

  public PlaybackResetTask(IpcPlaybackFragment fragment) {
    this.fragment = fragment;
  }
}
