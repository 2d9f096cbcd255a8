/*
 * Derives one visibility for a group of panorama buttons: onChanged checks the start, stop and
 * share visibilities of the PanoramaViewModel and posts 0 (View.VISIBLE) to the shared result
 * LiveData if any of them is 0, or 8 (View.GONE) if none is.
 */
package app.panorama.listener;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.module.panorama.ui.PanoramaViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonVisibilityObserver3 implements Observer {
    public final PanoramaViewModel viewModel;
    public final MediatorLiveData resultLiveData;

    public ButtonVisibilityObserver3(PanoramaViewModel panoramaViewModel, MediatorLiveData mediatorLiveData) {
        this.viewModel = panoramaViewModel;
        this.resultLiveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object it) {

        final PanoramaViewModel panoramaViewModel = this.viewModel;
        final MutableLiveData mediatorLiveData = this.resultLiveData;
        final Integer num = (Integer) it;
        Intrinsics.checkNotNullParameter(panoramaViewModel, "this$0");
        Intrinsics.checkNotNullParameter(mediatorLiveData, "$this_apply");

        Integer value = panoramaViewModel.startButtonVisibility.getValue();
        if (value == null || value.intValue() != 0) {
            value = panoramaViewModel.stopButtonVisibility.getValue();
            if (value == null || value.intValue() != 0) {
                value = panoramaViewModel.shareButtonVisibility.getValue();
                if (value == null || value.intValue() != 0) {
                    mediatorLiveData.postValue(Integer.valueOf(8));
                    return;
                }
            }
        }
        // postValue hands the value over to the main thread, so if several changes arrive before
        // it runs, observers of the result may see only the last posted value.
        mediatorLiveData.postValue(Integer.valueOf(0));

    }
}
