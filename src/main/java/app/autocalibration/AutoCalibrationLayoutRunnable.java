/*
 * Sizes the auto-calibration video container to a 16:9 frame by deriving its height from its
 * current width and writing it back into its layout params.
 */
package app.autocalibration;

import android.view.ViewGroup;

import com.module.fenvatec.databinding.FragmentAutoCalibrationBinding;
import com.module.fenvatec.functionsettings.autocalibration.AutoCalibrationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AutoCalibrationLayoutRunnable implements Runnable {
    public final AutoCalibrationFragment fragment;

    public AutoCalibrationLayoutRunnable(AutoCalibrationFragment autoCalibrationFragment) {
        this.fragment = autoCalibrationFragment;
    }

    @Override
    public final void run() {
        AutoCalibrationFragment autoCalibrationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(autoCalibrationFragment, "this$0");
        FragmentAutoCalibrationBinding fragmentAutoCalibrationBinding = autoCalibrationFragment.mBinding;
        if (fragmentAutoCalibrationBinding != null) {
            // Integer arithmetic: a width of 1080 gives 1080 * 9 / 16 = 9720 / 16 = 607, with the
            // fraction dropped. A width of 0, as before the view is measured, gives a height of 0.
            int width = (fragmentAutoCalibrationBinding.autoCalibrationVideoCl.getWidth() * 9) / 16;
            FragmentAutoCalibrationBinding fragmentAutoCalibrationBinding2 = autoCalibrationFragment.mBinding;
            if (fragmentAutoCalibrationBinding2 != null) {
                // The params object is changed in place and then passed back through
                // setLayoutParams, so the new height is applied to the view.
                ViewGroup.LayoutParams layoutParams = fragmentAutoCalibrationBinding2.autoCalibrationVideoCl.getLayoutParams();
                layoutParams.height = width;
                FragmentAutoCalibrationBinding fragmentAutoCalibrationBinding3 = autoCalibrationFragment.mBinding;
                if (fragmentAutoCalibrationBinding3 != null) {
                    fragmentAutoCalibrationBinding3.autoCalibrationVideoCl.setLayoutParams(layoutParams);
                } else {
                    // mBinding is re-read and checked at each step; a null binding at any of them
                    // throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
