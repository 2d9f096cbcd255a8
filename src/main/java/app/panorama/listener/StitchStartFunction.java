/*
 * Starts the stitching stage once a result arrives. It posts true on the "stop" bus, sets the run
 * state to previewProgress plus 2, and returns a deferred Observable that runs StitchOnSubscribe
 * on the io scheduler. The incoming result is only checked for null.
 */
package app.panorama.listener;

import androidx.lifecycle.MutableLiveData;

import com.module.panorama.ui.PanoramaViewModel;
import com.tencent.mars.xlog.Log;

import app.result.Result;

public final class StitchStartFunction implements io.reactivex.functions.Function {
    public final PanoramaViewModel viewModel;

    public StitchStartFunction(PanoramaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PanoramaViewModel viewModel = this.viewModel;
        Result it = (Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        app.livebus.BusFactory.getBus("stop", Boolean.class).postValue(Boolean.TRUE);
        Log.d("PanoramaViewModel", "stitching");
        MutableLiveData<Integer> runState = viewModel.runStateSource;
        Integer previewProgress = viewModel.previewProgress;
        // previewProgress plus 2 equals the total stage count StageObserver computes, so that
        // value is the one it maps to 80-100; a null previewProgress posts null.
        runState.postValue(previewProgress != null ? Integer.valueOf(previewProgress.intValue() + 2) : null);
        // Nothing is stitched until the returned Observable is subscribed, and then the work runs
        // on an io thread.
        io.reactivex.Observable observable = io.reactivex.Observable.create(new StitchOnSubscribe(viewModel)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "create<String?> { emitte\u2026scribeOn(Schedulers.io())");
        return observable;
    }
}
