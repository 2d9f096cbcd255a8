/*
 * Decides, for each error of a capture step, whether to try again and after what delay. A "Not
 * Finished" error moves the shared picIndex to the next capture and signals after 500 ms, a
 * RequestFailedException is retried after 2 seconds up to three times, and anything else, or a
 * "Not Finished" at the last index, is logged and returned as an error Observable. retryCount and
 * picIndex are Refs shared with the caller, so their changes outlive each call.
 */
package app.panorama.listener;

import com.module.data.error.RequestFailedException;
import com.module.panorama.ui.PanoramaViewModel;
import com.tencent.mars.xlog.Log;

import app.util.CommonUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class RetryErrorHandler implements Function {
    public final Ref.IntRef retryCount;
    public final Ref.IntRef picIndex;
    public final int picCount;
    public final PanoramaViewModel viewModel;

    @Override
    public final Object apply(Object obj) {

        Ref.IntRef retryCount = this.retryCount;
        Ref.IntRef picIndex = this.picIndex;
        int picCount = this.picCount;
        PanoramaViewModel panoramaViewModel = this.viewModel;
        Throwable error = (Throwable) obj;

        Intrinsics.checkNotNullParameter(retryCount, "$retryCount");
        Intrinsics.checkNotNullParameter(picIndex, "$picIndex");
        Intrinsics.checkNotNullParameter(panoramaViewModel, "this$0");
        Intrinsics.checkNotNullParameter(error, "it");
        boolean retry = false;
        if (Intrinsics.areEqual(error.getMessage(), "Not Finished")) {

            // A "Not Finished" reply counts as progress, so it clears the request-failure count
            // and each later step gets a fresh three tries.
            retryCount.element = 0;
            if (picIndex.element < picCount - 1) {
                retry = true;
            }
            if (retry) {
                // Advance to the next capture position and retry after a short delay.
                picIndex.element += 1;

                // The run state is the new index plus 2; for picCount 5 and index 3 the index
                // becomes 4 and state 6 is posted, while a further "Not Finished" at index 4 finds
                // 4 < 4 false and ends in an error.
                panoramaViewModel.runStateSource.postValue(Integer.valueOf(picIndex.element + 2));
                Observable<Long> timer = Observable.timer(500, TimeUnit.MILLISECONDS);

                return timer;
            }
        } else if ((error instanceof RequestFailedException) && ++retryCount.element <= 3) {
            retry = true;
        }
        if (retry) {

            Observable<Long> timer2 = Observable.timer(2, TimeUnit.SECONDS);

            return timer2;
        }
        StringBuilder stringBuilder = CommonUtils.newBuilderWithString("process: ");
        String appendThrowableMessage = CommonUtils.appendThrowableMessage(error, stringBuilder);
        Log.printErrStackTrace("PanoramaViewModel", new Throwable(error), appendThrowableMessage, new Object[0]);

        if (error instanceof RequestFailedException) {
            Callable<Throwable> errorSupplier = Functions.justCallable(error);
            ObservableError observableError = new ObservableError<>(errorSupplier);

            return observableError;
        }
        Callable<Throwable> errorSupplier2 = Functions.justCallable(new Throwable(error));
        ObservableError observableError2 = new ObservableError<>(errorSupplier2);

        return observableError2;
    }


    public RetryErrorHandler(Ref.IntRef retryCount, Ref.IntRef picIndex, int picCount, PanoramaViewModel viewModel) {
        this.retryCount = retryCount;
        this.picIndex = picIndex;
        this.picCount = picCount;
        this.viewModel = viewModel;
    }
}
