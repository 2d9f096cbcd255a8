/*
 * Handles a failed channel lookup on the preview screen by logging the error and then building the
 * media anyway, using the stream value shared through a Kotlin ObjectRef, so preview setup goes on
 * after the failure.
 */
package app.ipc.listener;

import app.util.CommonUtils;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChannelErrorConsumer implements Consumer {
    public final IpcPreviewFragment fragment;
    /**
     * Shared mutable holder whose element is read when accept runs, so a value written after
     * construction is the one passed to buildMedia.
     */
    public final Ref.ObjectRef stream;

    public ChannelErrorConsumer(IpcPreviewFragment fragment, Ref.ObjectRef stream) {
        this.fragment = fragment;
        this.stream = stream;
    }

    @Override
    public final void accept(Object value) {
        IpcPreviewFragment fragment = this.fragment;
        Ref.ObjectRef stream = this.stream;
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(stream, "$stream");
        String logTag = "IpcPreviewFragment";
        String msg = CommonUtils.appendThrowableMessage(error, CommonUtils.newBuilderWithString("get channel err: "));
        Log.e(logTag, msg);
        fragment.buildMedia((String) stream.element);
    }
}
