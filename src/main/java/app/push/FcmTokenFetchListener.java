/*
 * Completion listener for a Firebase Messaging token fetch. On success it passes the token string
 * to the callback; on failure it only logs a warning with the exception, and the callback is never
 * called.
 */
package app.push;

import com.tencent.mars.xlog.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenFetchListener implements OnCompleteListener<String> {
    public final Function1 callback;

    @Override
    public final void onComplete(Task<String> task) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            Object exception = task.getException();
            Log.w("PushHelper", "Fetching FCM registration token failed", new Object[]{exception});
        } else {
            String token = task.getResult();
            // A null result throws NullPointerException here before the callback runs.
            Intrinsics.checkNotNullExpressionValue(token, "token");
            callback.invoke(token);
        }
    }

    public FcmTokenFetchListener(Function1 callback) {
        this.callback = callback;
    }
}
