/*
 * Observer that writes each emitted title string into the landscape title bar of the full-screen
 * activity.
 */
package app.device.devicelist.handlers;

import androidx.lifecycle.Observer;

import com.module.device.databinding.ActivityFullScreenLiveBinding;
import com.module.device.devicelist.FullScreenLiveActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

public final class FullScreenLiveTitleObserver implements Observer<String> {

    public final FullScreenLiveActivity activity;

    public FullScreenLiveTitleObserver(FullScreenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String t) {
        FullScreenLiveActivity fullScreenActivity = activity;
        checkNotNullParameter(fullScreenActivity, "this$0");
        ActivityFullScreenLiveBinding binding = fullScreenActivity.binding;
        // binding must be initialized before the first emission; otherwise an
        // uninitialized-property exception naming binding is thrown.
        if (binding == null) {
            throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null string goes straight to setText, which shows empty text.
        binding.layoutTitleLand.tvTitle.setText(t);
    }
}
