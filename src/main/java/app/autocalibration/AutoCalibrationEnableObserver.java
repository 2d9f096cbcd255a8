/*
 * Observer that turns the calibrate button back on when the observed Boolean becomes true.
 */
package app.autocalibration;

import androidx.lifecycle.Observer;

import com.module.fenvatec.databinding.FragmentAutoCalibrationBinding;
import com.module.fenvatec.functionsettings.autocalibration.AutoCalibrationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AutoCalibrationEnableObserver implements Observer {
    public final AutoCalibrationFragment fragment;

    public AutoCalibrationEnableObserver(AutoCalibrationFragment autoCalibrationFragment) {
        this.fragment = autoCalibrationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoCalibrationFragment autoCalibrationFragment = this.fragment;
        Boolean enabled = (Boolean) obj;
        Intrinsics.checkNotNullParameter(autoCalibrationFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(enabled, "it");
        // Only true acts; false leaves the button as it is, so disabling is left to
        // AutoCalibrationSubmitListener, which turns the button off after a submit.
        if (enabled) {
            FragmentAutoCalibrationBinding fragmentAutoCalibrationBinding = autoCalibrationFragment.mBinding;
            if (fragmentAutoCalibrationBinding != null) {
                fragmentAutoCalibrationBinding.calibrateButton.setEnabled(true);
            } else {
                // A null mBinding throws UninitializedPropertyAccessException; the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }
}
