/*
 * Combines three button visibilities from a PanoramaViewModel into one value: whenever the
 * observed source changes, onChanged reads the start, stop and share button visibilities and posts
 * 0 to the result LiveData if any of them is 0, otherwise 8. These are Android's View.VISIBLE and
 * View.GONE codes, so the result tells whether at least one of the three buttons is shown.
 */
package app.panorama.listener;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.module.panorama.ui.PanoramaViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonVisibilityObserver implements Observer {
    public final PanoramaViewModel viewModel;
    public final MediatorLiveData resultLiveData;

    @Override
    public final void onChanged(Object obj) {
        PanoramaViewModel panoramaViewModel = this.viewModel;
        MutableLiveData mutableLiveData = this.resultLiveData;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(panoramaViewModel, "this$0");
        Intrinsics.checkNotNullParameter(mutableLiveData, "$this_apply");

        // A null value counts the same as hidden, so before any button state is set the result is
        // 8.
        Integer visibility = panoramaViewModel.startButtonVisibility.getValue();
        if (visibility == null || visibility.intValue() != 0) {
            visibility = panoramaViewModel.stopButtonVisibility.getValue();
            if (visibility == null || visibility.intValue() != 0) {
                visibility = panoramaViewModel.shareButtonVisibility.getValue();
                if (visibility == null || visibility.intValue() != 0) {
                    mutableLiveData.postValue(Integer.valueOf(8));
                    return;
                }
            }
        }

        mutableLiveData.postValue(Integer.valueOf(0));

    }

    public ButtonVisibilityObserver(PanoramaViewModel panoramaViewModel, MediatorLiveData mediatorLiveData) {
        this.viewModel = panoramaViewModel;
        this.resultLiveData = mediatorLiveData;
    }
}
