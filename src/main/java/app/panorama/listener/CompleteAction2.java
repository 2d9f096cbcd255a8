package app.panorama.listener;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Action;
import xlog.setup.LogConfig;

/**
 * Logs completion only; the shared instance holds no state.
 */
public final class CompleteAction2 implements Action {

    public static final CompleteAction2 INSTANCE = new CompleteAction2();

    @Override
    public final void run() {
        int logLevel = LogConfig.level;
        Log.i("PanoramaViewModel", "onComplete");
    }
}
