/*
 * Starts a stitching run once the picture count is known: apply takes that count, prepares the
 * device's stitching directory, posts run state 2 and builds the capture pipeline. The pipeline
 * emits a request from PanoramaRequestEmitter, sends it through GeneratePanoramaFunction and wraps
 * the whole chain in retryWhen with RetryStitchFunction, with every stage sharing one picIndex
 * counter.
 */
package app.panorama.listener;

import com.module.base.app.BaseApplication;
import com.module.panorama.ui.PanoramaViewModel;
import com.tencent.mars.xlog.Log;

import app.util.CommonUtils;
import app.util2.FileUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableCreate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;

public final class StitchStartFunction2 implements Function {
    public final PanoramaViewModel viewModel;

    @Override
    public final Object apply(Object obj) {

        PanoramaViewModel panoramaViewModel = this.viewModel;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(panoramaViewModel, "this$0");
        // A null count throws here, before any directory is touched or state is posted.
        Intrinsics.checkNotNullParameter(num, "it");
        final int picCount = num.intValue();
        Log.d("PanoramaViewModel", "process");

        StringBuilder newBuilderWithStringAndChar = CommonUtils.newBuilderWithStringAndChar(FileUtils.INSTANCE.getPanoramaPath(BaseApplication.getInstance().getChannel()), '/');
        // The stitch directory combines the panorama path for the app's channel with the device
        // id, and the same string is later handed to GeneratePanoramaFunction for saving images.
        final String stitchPath = CommonUtils.appendTwoStrings(newBuilderWithStringAndChar, panoramaViewModel.getDid(), "/stitching");

        // clearDirectory is called before the pipeline is built, so it runs when apply runs, not
        // when the returned Observable is subscribed.
        FileUtils.INSTANCE.clearDirectory(new File(stitchPath));
        // Fresh Refs per run start both counters at 0. picIndex is shared by the emitter and the
        // request function; retryCount goes only to the retry function.
        Ref.IntRef picIndex = new Ref.IntRef();
        Ref.IntRef retryCount = new Ref.IntRef();
        panoramaViewModel.runStateSource.postValue(2);

        PanoramaRequestEmitter panoramaRequestEmitter = new PanoramaRequestEmitter(picCount, picIndex, panoramaViewModel);

        ObservableCreate observableCreate = new ObservableCreate(panoramaRequestEmitter);
        GeneratePanoramaFunction generatePanoramaFunction = new GeneratePanoramaFunction(panoramaViewModel, stitchPath, picIndex, picCount);


        Observable flatMap = observableCreate.flatMap(generatePanoramaFunction);


        // Each retry resubscribes to the emitter, which rereads picIndex. Any index change made
        // before the retry takes effect on the next request.
        Observable observable = flatMap.retryWhen(new RetryStitchFunction(retryCount, picIndex, picCount, panoramaViewModel));
        Intrinsics.checkNotNullExpressionValue(observable, "create<PanoramaRequestBo\u2026          }\n            }");

        return observable;

    }

    public StitchStartFunction2(PanoramaViewModel panoramaViewModel) {
        this.viewModel = panoramaViewModel;
    }
}
