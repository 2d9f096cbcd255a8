/*
 * Completion callback for the turn stream; it only writes a "turn onComplete" info line under the
 * PanoramaViewModel tag.
 */
package app.panorama.listener;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Action;

public final class TurnCompleteAction implements Action {

    public static final TurnCompleteAction INSTANCE = new TurnCompleteAction();

    @Override
    public final void run() {
        Log.i("PanoramaViewModel", "turn onComplete");
    }


}
