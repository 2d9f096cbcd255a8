/*
 * Click handler on the playback screen that posts an integer event of 0, wrapped in a ValueHolder,
 * to the activity view model's shared event LiveData for its observers to handle.
 */
package app.ipc.listener;

import android.view.View;

import app.base.session.ValueHolder;
import com.client.ipc.fragment.IpcPlaybackFragment;

public final class PlaybackResetClick implements View.OnClickListener {
    public final IpcPlaybackFragment fragment;

    public PlaybackResetClick(IpcPlaybackFragment ipcPlaybackFragment) {
        this.fragment = ipcPlaybackFragment;
    }

    @Override
    public final void onClick(View view) {
        IpcPlaybackFragment fragment = this.fragment;
        fragment.getActivityViewModel().getIntEventLiveData().setValue(new ValueHolder<>(0));
    }
}
