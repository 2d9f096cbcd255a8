/*
 * Logs every Throwable passed to it, stack trace included, through xlog under the application tag
 * with the message RxJavaPlugins.onError.
 */
package app.base.crash;

import com.module.base.app.BaseApplication;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;


public final class RxErrorLogConsumer implements Consumer<Throwable> {
    public static final RxErrorLogConsumer INSTANCE = new RxErrorLogConsumer();

    @Override
    public final void accept(Throwable error) {
        Log.printErrStackTrace(BaseApplication.TAG, error, "RxJavaPlugins.onError", new Object[0]);
    }
}
