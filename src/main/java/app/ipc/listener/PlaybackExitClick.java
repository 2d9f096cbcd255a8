/*
 * Click handler that leaves full-screen playback. If the fragment still has an activity, it forces
 * portrait orientation, restores the normal status bar and disables the back-press callback so
 * back presses are no longer intercepted by it.
 */
package app.ipc.listener;

import android.app.Activity;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.client.ipc.fragment.IpcPlaybackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackExitClick implements View.OnClickListener {
    public final IpcPlaybackFragment fragment;

    public PlaybackExitClick(IpcPlaybackFragment ipcPlaybackFragment) {
        this.fragment = ipcPlaybackFragment;
    }

    @Override
    public final void onClick(View view) {
        IpcPlaybackFragment ipcPlaybackFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ipcPlaybackFragment, "this$0");
        Activity activity = ipcPlaybackFragment.getActivity();
        // When the fragment has no activity, the click does nothing.
        if (activity != null) {
            // Orientation value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
            activity.setRequestedOrientation(1);
            ipcPlaybackFragment.applyStatusBar(false);
            OnBackPressedCallback onBackPressedCallback = ipcPlaybackFragment.getBackPressedCallback();
            if (onBackPressedCallback != null) {
                onBackPressedCallback.setEnabled(false);
            }
        }
    }
}
