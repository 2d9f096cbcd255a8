/*
 * Handles a text value for the playback screen. When the value is non-empty, it asks the playback
 * view model to refresh to that date. It then clears the activity's shared time text and resets
 * the progress value to 0.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackInputObserver implements Observer {
    public final IpcPlaybackFragment fragment;

    public PlaybackInputObserver(IpcPlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The text cleared below comes back here empty and is left alone, so it cannot cancel the seek just asked for.
        if (it == null || it.length() == 0) {
            return;
        }
        ((IpcPlaybackViewModel) fragment.getViewModel()).refreshDate(it);
        // The shared time text is written only when it holds something, so observers get no extra
        // empty update when it is already empty.
        CharSequence value = (CharSequence) fragment.getActivityViewModel().getTimeTextLiveData().getValue();
        if (value != null && value.length() != 0) {
            fragment.getActivityViewModel().getTimeTextLiveData().setValue("");
        }
        ((IpcPlaybackViewModel) fragment.getViewModel()).getProgressValue().setValue(0);
    }
}
