/*
 * Success handler for panorama generation that logs the success, resets the run state to -1 and
 * asks the view model to check the stitched file.
 */
package app.panorama.listener;

import com.module.panorama.ui.PanoramaViewModel;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateSuccessConsumer implements Consumer {
    public final PanoramaViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        PanoramaViewModel panoramaViewModel = this.viewModel;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(panoramaViewModel, "this$0");
        Log.i("PanoramaViewModel", "generatePanorama success");
        // setValue runs synchronously, so the run state is already -1 when checkStitchedFile is
        // called.
        panoramaViewModel.runStateSource.setValue(-1);
        panoramaViewModel.checkStitchedFile();
    }

    public GenerateSuccessConsumer(PanoramaViewModel panoramaViewModel) {
        this.viewModel = panoramaViewModel;
    }
}
