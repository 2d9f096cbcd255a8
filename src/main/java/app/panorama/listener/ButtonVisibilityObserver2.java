/*
 * Merges the start, stop and share button visibilities held by a PanoramaViewModel into a single
 * visibility posted to a MediatorLiveData. Each call to onChanged reads the three current values
 * in that order and stops at the first one equal to 0 (View.VISIBLE), posting 0; only when none of
 * them is 0 does it post 8 (View.GONE).
 */
package app.panorama.listener;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.module.panorama.ui.PanoramaViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonVisibilityObserver2 implements Observer {
    public final PanoramaViewModel viewModel;
    public final MediatorLiveData resultLiveData;

    @Override
    public final void onChanged(Object obj) {
        PanoramaViewModel panoramaViewModel = this.viewModel;
        MutableLiveData mutableLiveData = this.resultLiveData;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(panoramaViewModel, "this$0");
        Intrinsics.checkNotNullParameter(mutableLiveData, "$this_apply");

        Integer visibility = panoramaViewModel.startButtonVisibility.getValue();
        if (visibility == null || visibility.intValue() != 0) {
            visibility = panoramaViewModel.stopButtonVisibility.getValue();
            if (visibility == null || visibility.intValue() != 0) {
                visibility = panoramaViewModel.shareButtonVisibility.getValue();
                if (visibility == null || visibility.intValue() != 0) {
                    // Reached only when all three values are null or non-zero; for example start
                    // 8, stop null and share 4 all count as hidden here.
                    mutableLiveData.postValue(Integer.valueOf(8));
                    return;
                }
            }
        }

        mutableLiveData.postValue(Integer.valueOf(0));

    }

    public ButtonVisibilityObserver2(PanoramaViewModel panoramaViewModel, MediatorLiveData mediatorLiveData) {
        this.viewModel = panoramaViewModel;
        this.resultLiveData = mediatorLiveData;
    }
}
