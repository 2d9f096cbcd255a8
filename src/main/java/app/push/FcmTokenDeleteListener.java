package app.push;

import com.tencent.mars.xlog.Log;

import g.h.a.b.k.OnCompleteListener;
import g.h.a.b.k.Task;
import j.y.b.Function1;
import j.y.c.Intrinsics;

/**
 * Logs how the token deletion ended and then always invokes callback with the same value that
 * chose the log branch.
 */
public final class FcmTokenDeleteListener implements OnCompleteListener {
    public final Function1 callback;

    @Override
    public final void a(Task task) {
        Function1 callback = this.callback;
        Intrinsics.e(callback, "$callback");
        Intrinsics.e(task, "task");
        if (!task.m()) {
            StringBuilder builder = new StringBuilder("delete FCM token failed: ");
            Exception exception = task.h();
            // If there is no exception or no message, the log reads "delete FCM token failed:
            // null".
            String message = builder.append(exception != null ? exception.getMessage() : null).toString();
            int logLevel = g.n.a.a.a.a;
            Log.e("PushHelper", message);
        } else {
            int logLevel = g.n.a.a.a.a;
            Log.i("PushHelper", "delete FCM token success");
        }
        // Reached on both branches, so callers are always notified.
        callback.invoke(task.m());
    }

    public FcmTokenDeleteListener(Function1 function1) {
        this.callback = function1;
    }
}
