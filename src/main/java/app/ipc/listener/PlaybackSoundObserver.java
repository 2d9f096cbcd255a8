/*
 * Chooses the sound button icon from a Boolean sound state, but only while playback is running.
 * When playback is not running, the icon is left unchanged.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.R;
import com.client.ipc.fragment.BaseLiveFragment;
import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * 音频状态改变
 */
public final class PlaybackSoundObserver implements Observer {
    public final IpcPlaybackFragment fragment;

    public PlaybackSoundObserver(IpcPlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        BaseLiveFragment fragment = this.fragment;
        Boolean it = (Boolean) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        IpcPlaybackViewModel vm = (IpcPlaybackViewModel) fragment.getViewModel();
        // This throws on a null Boolean, so the observed value must never be null.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (vm.isPlaying()) {
            // During fast-forward the invalid variants are used: true gives ic_sound_invalid and
            // false gives ic_sound_on_invalid. Otherwise true gives ic_sound and false gives
            // ic_sound_on. A null fast-forward state counts as not fast-forwarding, because it is
            // compared with true.
            if (Intrinsics.areEqual(vm.getFastForwardState().getValue(), true))
                vm.getSoundIcon().setValue(it ? R.drawable.ic_sound_invalid : R.drawable.ic_sound_on_invalid);
            else {
                if (it) vm.getSoundIcon().setValue(R.drawable.ic_sound);
                else vm.getSoundIcon().setValue(R.drawable.ic_sound_on);
            }
        }
    }
}
