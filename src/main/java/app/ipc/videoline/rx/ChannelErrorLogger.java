/*
 * Writes a channel loading failure to the error log, with a fixed prefix and the preview view
 * model's tag.
 */
package app.ipc.videoline.rx;

import app.util.CommonUtils;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;

/**
 * Logs errors of the channel loading.
 */
public final class ChannelErrorLogger implements Consumer<Throwable> {

    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final ChannelErrorLogger instance = new ChannelErrorLogger();

    @Override
    public final void accept(Throwable it) {
        String message = CommonUtils.appendThrowableMessage(
                it, CommonUtils.newBuilderWithString("get channel err: "));
        Log.e("IpcPreviewViewModel", message);
    }
}
