/*
 * Handles a failed panorama generation: it logs the error with its stack trace, resets the view
 * model's run state to -1 and resets the buttons so that stop is hidden, share is shown and the
 * loading status is set to 0. The cancel button stays visible only when the failure is a
 * RequestFailedException.
 */
package app.panorama.listener;

import com.module.data.error.RequestFailedException;
import com.module.panorama.ui.PanoramaViewModel;
import com.tencent.mars.xlog.Log;

import app.panorama.error.PanoramaException;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateErrorConsumer implements Consumer {
    public final PanoramaViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        PanoramaViewModel panoramaViewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(panoramaViewModel, "this$0");
        StringBuilder newBuilderWithString = CommonUtils.newBuilderWithString("generatePanorama failed error: ");
        String appendThrowableMessage = CommonUtils.appendThrowableMessage(error, newBuilderWithString);
        Log.printErrStackTrace("PanoramaViewModel", new Throwable(error), appendThrowableMessage, new Object[0]);
        // setValue updates synchronously and, as LiveData requires, must run on the main thread,
        // unlike the postValue calls below.
        panoramaViewModel.runStateSource.setValue(-1);
        Integer gone = Integer.valueOf(8);
        // The instanceof check sees only the outer throwable: a RequestFailedException wrapped
        // inside another Throwable falls to the last branch and hides cancel.
        if (error instanceof RequestFailedException) {
            Log.i("PanoramaViewModel", "is RequestFailedException");
            panoramaViewModel.cancelButtonVisibilitySource.postValue(Integer.valueOf(0));
        } else if (error instanceof PanoramaException) {
            Log.i("PanoramaViewModel", "is StitchFailedException");
            panoramaViewModel.cancelButtonVisibilitySource.postValue(gone);
        } else {
            Log.i("PanoramaViewModel", "is other Exception");
            panoramaViewModel.cancelButtonVisibilitySource.postValue(gone);
        }
        panoramaViewModel.stopButtonVisibilitySource.postValue(gone);
        panoramaViewModel.shareButtonVisibilitySource.postValue(Integer.valueOf(0));
        panoramaViewModel.setLoadingStatus(0);
    }

    public GenerateErrorConsumer(PanoramaViewModel panoramaViewModel) {
        this.viewModel = panoramaViewModel;
    }
}
