/*
 * Shared, stateless completion callback for an RxJava chain that only writes one info log line
 * tagged PanoramaViewModel.
 */
package app.panorama.listener;

import com.tencent.mars.xlog.Log;

public final class CompleteAction implements io.reactivex.functions.Action {
    public static final CompleteAction INSTANCE = new CompleteAction();

    @Override
    public final void run() {
        Log.i("PanoramaViewModel", "onComplete");
    }
}
