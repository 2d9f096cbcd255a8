/*
 * Reacts to a boolean that blocks or unblocks audio on the live preview. True marks audio as
 * blocked, shows the invalid sound icon that fits the connection state, and enables sound when a
 * player exists whose stream is not muted. False enables sound unless auto retry is on, clears the
 * block and restores the normal sound icon for the connection state.
 */
package app.ipc.listener;

import com.client.ipc.R;
import androidx.lifecycle.Observer;

import app.player.PreviewPlayer;
import com.client.ipc.fragment.BaseLiveFragment;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

public final class SoundStateObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public SoundStateObserver(IpcPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseLiveFragment fragment = this.fragment;
        Boolean enabled = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        IpcPreviewViewModel model = (IpcPreviewViewModel) fragment.getViewModel();
        Intrinsics.checkNotNullExpressionValue(enabled, "it");
        boolean booleanValue = enabled;
        if (booleanValue) {
            model.setAudioBlocked(booleanValue);
            // Connected picks ic_sound_on_invalid; a disconnected or unknown state picks
            // ic_sound_invalid.
            model.getSoundIcon().setValue(Intrinsics.areEqual(model.getConnectedState().getValue(), Boolean.TRUE) ? Integer.valueOf(R.drawable.ic_sound_on_invalid) : Integer.valueOf(R.drawable.ic_sound_invalid));
            PreviewPlayer session = model.getPlayerToken();
            if (session != null) {
                // A muted stream leaves sound unchanged and only writes a log line; with no player
                // the method returns at once.
                if (!session.getStreamState().getMuted()) {
                    model.setSoundEnabled(true);
                    return;
                }
                Log.i("IpcPreviewViewModel", "sound is already open");
                return;
            }
            return;
        }
        // Example: value false with auto retry on sets sound enabled to false and clears the
        // block.
        model.setSoundEnabled(!model.isAutoRetry());
        model.setAudioBlocked(booleanValue);
        model.updateSoundIcon(Intrinsics.areEqual(model.getConnectedState().getValue(), Boolean.TRUE));
    }
}
