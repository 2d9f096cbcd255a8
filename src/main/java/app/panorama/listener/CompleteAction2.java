/*
 * Completion callback that only logs "onComplete" at info level under the PanoramaViewModel tag.
 */
package app.panorama.listener;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Action;

public final class CompleteAction2 implements Action {

    public static final CompleteAction2 INSTANCE = new CompleteAction2();

    @Override
    public final void run() {
        Log.i("PanoramaViewModel", "onComplete");
    }
}
