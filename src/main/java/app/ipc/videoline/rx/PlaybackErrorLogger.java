/*
 * Logs a failure of the playing-time polling under the playback view model's tag, with a fixed
 * prefix and the throwable's message. It does not stop or restart anything.
 */
package app.ipc.videoline.rx;

import app.util.CommonUtils;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;

/** Logs errors of the playing time polling. */
public final class PlaybackErrorLogger implements Consumer<Throwable> {
    public final IpcPlaybackViewModel viewModel;

    public PlaybackErrorLogger(IpcPlaybackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable it) {
        Log.e(viewModel.TAG, CommonUtils.appendThrowableMessage(
                it, CommonUtils.newBuilderWithString("getPlayingTimeInterval error: ")));
    }
}
