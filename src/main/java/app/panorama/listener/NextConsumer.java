/*
 * onNext callback for a stream of Result values that writes an "onNext" info line under the
 * PanoramaViewModel tag.
 */
package app.panorama.listener;

import com.tencent.mars.xlog.Log;

import app.result.Result;
import io.reactivex.functions.Consumer;

public final class NextConsumer implements Consumer {
    public static final NextConsumer INSTANCE = new NextConsumer();

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        Log.i("PanoramaViewModel", "onNext");
    }

}
