/*
 * Maps the preview's playing state to the play button icon: the pause icon while playing, the play
 * icon otherwise. It changes the icon only in live mode with the device online. In playback mode
 * or while offline, the icon keeps whatever value it already had.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.R;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewPlayPauseObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public PreviewPlayPauseObserver(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IpcPreviewFragment ipcPreviewFragment = this.fragment;
        Boolean playing = (Boolean) obj;
        Intrinsics.checkNotNullParameter(ipcPreviewFragment, "this$0");
        IpcPreviewViewModel ipcPreviewViewModel = (IpcPreviewViewModel) ipcPreviewFragment.getViewModel();
        Intrinsics.checkNotNullExpressionValue(playing, "it");
        if (!ipcPreviewViewModel.isPlaybackMode() && ipcPreviewViewModel.isOnline()) {
            // The Boolean is unboxed here; the null check just above throws first for a null
            // value.
            if (playing) {
                ipcPreviewViewModel.getPlayIcon().setValue(Integer.valueOf(R.drawable.ic_pause));
            } else {
                ipcPreviewViewModel.getPlayIcon().setValue(Integer.valueOf(R.drawable.ic_play_ipc));
            }
        }
    }
}
