/*
 * Retry handler for the stitching chain: its signature matches RxJava's retryWhen handler, which
 * gets the stream of errors and returns a stream whose items decide whether to resubscribe.
 */
package app.panorama.listener;

import com.module.panorama.ui.PanoramaViewModel;

public final class RetryStitchFunction implements io.reactivex.functions.Function<io.reactivex.Observable<Throwable>, io.reactivex.ObservableSource<?>> {
    /**
     * The counters are IntRef holders passed by reference, so every error sent to the handler
     * reads the same mutable values rather than copies.
     */
    public final kotlin.jvm.internal.Ref.IntRef retryCount;
    public final kotlin.jvm.internal.Ref.IntRef picIndex;
    public final int totalStages;
    public final PanoramaViewModel viewModel;

    public RetryStitchFunction(kotlin.jvm.internal.Ref.IntRef retryCount, kotlin.jvm.internal.Ref.IntRef picIndex, int totalStages, PanoramaViewModel viewModel) {
        this.retryCount = retryCount;
        this.picIndex = picIndex;
        this.totalStages = totalStages;
        this.viewModel = viewModel;
    }

    @Override
    public final io.reactivex.ObservableSource<?> apply(io.reactivex.Observable<Throwable> obj) {
        kotlin.jvm.internal.Ref.IntRef retryCount = this.retryCount;
        kotlin.jvm.internal.Ref.IntRef picIndex = this.picIndex;
        int totalStages = this.totalStages;
        PanoramaViewModel viewModel = this.viewModel;
        io.reactivex.Observable<Throwable> throwableObservable = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retryCount, "$retryCount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picIndex, "$picIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwableObservable, "throwableObservable");
        // Each error is passed through flatMap to a RetryErrorHandler built from the same
        // counters, stage count and view model; that handler's output is what retryWhen sees.
        return throwableObservable.flatMap(new RetryErrorHandler(retryCount, picIndex, totalStages, viewModel));
    }
}
