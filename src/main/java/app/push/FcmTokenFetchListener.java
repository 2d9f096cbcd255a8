package app.push;

import com.tencent.mars.xlog.Log;

import g.h.a.b.k.OnCompleteListener;
import g.h.a.b.k.Task;
import j.y.b.Function1;
import j.y.c.Intrinsics;

/**
 * Passes the fetched token to callback. On failure it only logs a warning and never calls
 * callback.
 */
public final class FcmTokenFetchListener implements OnCompleteListener {
    public final Function1 callback;

    @Override
    public final void a(Task task) {
        Function1 callback = this.callback;
        Intrinsics.e(callback, "$callback");
        Intrinsics.e(task, "task");
        if (!task.m()) {
            Object exception = task.h();
            int logLevel = g.n.a.a.a.a;
            Log.w("PushHelper", "Fetching FCM registration token failed", new Object[]{exception});
        } else {
            // The cast assumes the task's result is a String.
            String token = (String) task.i();
            Intrinsics.d(token, "token");
            callback.invoke(token);
        }
    }

    public FcmTokenFetchListener(Function1 function1) {
        this.callback = function1;
    }
}
