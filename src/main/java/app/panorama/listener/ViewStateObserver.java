/*
 * Sets the four button visibilities from a boolean view state: true shows only the save button,
 * and false shows only the start button. The stop and share buttons are hidden in both cases.
 */
package app.panorama.listener;

import androidx.lifecycle.Observer;

import com.module.panorama.ui.PanoramaViewModel;

public final class ViewStateObserver implements Observer {
    public final PanoramaViewModel viewModel;

    public ViewStateObserver(PanoramaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        PanoramaViewModel viewModel = this.viewModel;
        Boolean it = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A null value throws here, before any visibility is posted.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            // The values are the Android visibility constants View.GONE (8) and View.VISIBLE (0).
            viewModel.startButtonVisibilitySource.postValue(8);
            viewModel.stopButtonVisibilitySource.postValue(8);
            viewModel.shareButtonVisibilitySource.postValue(8);
            viewModel.saveButtonVisibilitySource.postValue(0);
            return;
        }
        viewModel.startButtonVisibilitySource.postValue(0);
        viewModel.stopButtonVisibilitySource.postValue(8);
        viewModel.shareButtonVisibilitySource.postValue(8);
        viewModel.saveButtonVisibilitySource.postValue(8);
    }
}
