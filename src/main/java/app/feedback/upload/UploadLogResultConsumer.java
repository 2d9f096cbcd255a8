/*
 * Receives the result of a device log upload and writes it to the log as JSON under the feedback
 * fragment's tag. It changes no state.
 */
package app.feedback.upload;

import com.module.personcenter.ui.FeedbackFragment;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import app.json2.Json;
import io.reactivex.functions.Consumer;

public final class UploadLogResultConsumer implements Consumer {

    public final FeedbackFragment fragment;

    public UploadLogResultConsumer(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        // The cast throws ClassCastException if the stream emits something other than Result.
        Result result = (Result) value;
        String tag = fragment.getLogTag3();
        String message = "UploadDeviceLogs result: " + Json.INSTANCE.getGson().toJson(result);
        Log.d(tag, message);
        Json.INSTANCE.getGson().toJson(result);
    }
}
