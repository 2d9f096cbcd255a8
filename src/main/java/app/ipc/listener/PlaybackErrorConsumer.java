/*
 * Handles an error from finding the record now playing on the video timeline. It writes the error
 * message, after a fixed label, to the error log under the fragment's tag and does nothing more.
 */
package app.ipc.listener;

import app.util.CommonUtils;
import com.client.ipc.fragment.IpcVideoLineFragment;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import xlog.setup.LogConfig;

public final class PlaybackErrorConsumer implements Consumer {
    public final IpcVideoLineFragment fragment;

    public PlaybackErrorConsumer(IpcVideoLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        IpcVideoLineFragment fragment = this.fragment;
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The tag is read from the fragment's logTag2 field, not a fixed string.
        String logTag = fragment.logTag2;
        String msg = CommonUtils.appendThrowableMessage(error, CommonUtils.newBuilderWithString("find playing record error: "));
        int i = LogConfig.level;
        Log.e(logTag, msg);
    }
}
