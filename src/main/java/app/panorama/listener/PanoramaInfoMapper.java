/*
 * Turns a panorama status Result into a one-item or failing Observable. On success it looks up the
 * view model's channel in the response, stores that channel's snap count as previewProgress and
 * emits it; an error Result becomes an error Observable, and any other Result is logged and turned
 * into an error whose message is the Result's text.
 */
package app.panorama.listener;

import app.common.util.ResultUtils;

import com.module.core.bean.PanoramaResponseBody;
import com.module.data.error.RequestFailedException;
import com.module.panorama.ui.PanoramaViewModel;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableError;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class PanoramaInfoMapper implements Function {
    public final PanoramaViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        PanoramaViewModel panoramaViewModel = this.viewModel;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(panoramaViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        if (ResultUtils.isSuccess(result)) {
            PanoramaResponseBody.ChannelInfo channelInfo = (PanoramaResponseBody.ChannelInfo) ((PanoramaResponseBody) ((Result.Success) result).getData()).getChannelInfo().get(panoramaViewModel.channelId);
            // A missing channel entry gives a null snapNum, which is still stored in
            // previewProgress; RxJava's Observable.just rejects null with a NullPointerException,
            // so the stream then errors instead of emitting.
            Integer snapNum = channelInfo == null ? null : channelInfo.getSnapNum();
            panoramaViewModel.previewProgress = snapNum;
            Observable<Integer> observable = Observable.just(snapNum);

            return observable;
        }
        Intrinsics.checkNotNullParameter(result, "<this>");
        if (result instanceof Result.Error) {
            Exception exception = ((Result.Error) result).getException();
            // A RequestFailedException is passed on as itself so later instanceof checks can match
            // it; any other exception is wrapped in a new Throwable whose cause is the original.
            if (exception instanceof RequestFailedException) {
                Observable<Object> error = Observable.error(exception);

                return error;
            }
            Callable<Throwable> errorSupplier = Functions.justCallable(new Throwable(((Result.Error) result).getException()));
            ObservableError observableError = new ObservableError<>(errorSupplier);

            return observableError;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("generatePanorama [start] error, ");
        sb.append(result);
        Log.e("PanoramaViewModel", sb.toString());
        Callable<Throwable> errorSupplier2 = Functions.justCallable(new Throwable(result.toString()));
        ObservableError observableError2 = new ObservableError<>(errorSupplier2);

        return observableError2;
    }

    public PanoramaInfoMapper(PanoramaViewModel panoramaViewModel) {
        this.viewModel = panoramaViewModel;
    }
}
