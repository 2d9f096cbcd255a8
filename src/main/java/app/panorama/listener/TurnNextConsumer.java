/*
 * onNext callback for the turn stream that receives a Result and only writes a "turn onNext" info
 * line to the log.
 */
package app.panorama.listener;

import com.tencent.mars.xlog.Log;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class TurnNextConsumer implements Consumer {

    public static final TurnNextConsumer INSTANCE = new TurnNextConsumer();

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        Log.i("PanoramaViewModel", "turn onNext");
    }

}
