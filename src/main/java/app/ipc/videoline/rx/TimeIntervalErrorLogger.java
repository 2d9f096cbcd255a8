/*
 * Logs a failure of the playing-time interval under the playback view model's tag, with a fixed
 * prefix followed by the throwable's message.
 */
package app.ipc.videoline.rx;

import app.util.CommonUtils;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;

public final class TimeIntervalErrorLogger implements Consumer<Throwable> {
    public final IpcPlaybackViewModel viewModel;

    public TimeIntervalErrorLogger(IpcPlaybackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable it) {
        Log.e(viewModel.TAG, CommonUtils.appendThrowableMessage(
                it, CommonUtils.newBuilderWithString("getPlayingTimeInterval error: ")));
    }
}
