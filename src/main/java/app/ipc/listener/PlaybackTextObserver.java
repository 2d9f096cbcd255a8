/*
 * Turns off the playback loading indicator as soon as a non-empty text arrives.
 */
package app.ipc.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackTextObserver implements Observer {
    public final IpcPlaybackFragment fragment;

    public PlaybackTextObserver(IpcPlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        IpcPlaybackFragment fragment = this.fragment;
        String text = (String) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // TextUtils.isEmpty treats null and an empty string alike, so neither one clears loading.
        if (!TextUtils.isEmpty(text)) {
            ((IpcPlaybackViewModel) fragment.getViewModel()).getLoading().setValue(false);
        }
    }
}
