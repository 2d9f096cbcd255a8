package app.panorama.listener;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Action;
import xlog.setup.LogConfig;

/**
 * Logs turn completion only; the shared instance holds no state.
 */
public final class TurnCompleteAction implements Action {

    public static final TurnCompleteAction INSTANCE = new TurnCompleteAction();

    @Override
    public final void run() {
        int logLevel = LogConfig.level;
        Log.i("PanoramaViewModel", "turn onComplete");
    }


}
