/*
 * Completion listener for a Firebase Messaging token deletion. It logs either the failure with its
 * exception message or a success line under the PushHelper tag. It then passes task.isSuccessful()
 * to the callback, so the caller hears back on both outcomes.
 */
package app.push;

import com.tencent.mars.xlog.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenDeleteListener implements OnCompleteListener<Void> {
    public final Function1 callback;

    @Override
    public final void onComplete(Task<Void> task) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            StringBuilder builder = new StringBuilder("delete FCM token failed: ");
            Exception exception = task.getException();
            // With no exception, StringBuilder appends the text "null", giving "delete FCM token
            // failed: null".
            String message = builder.append(exception != null ? exception.getMessage() : null).toString();
            Log.e("PushHelper", message);
        } else {
            Log.i("PushHelper", "delete FCM token success");
        }
        callback.invoke(task.isSuccessful());
    }

    public FcmTokenDeleteListener(Function1 callback) {
        this.callback = callback;
    }
}
