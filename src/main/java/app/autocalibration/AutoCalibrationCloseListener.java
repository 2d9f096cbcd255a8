/*
 * Click handler that closes the auto-calibration screen by finishing the activity hosting the
 * fragment.
 */
package app.autocalibration;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.fenvatec.functionsettings.autocalibration.AutoCalibrationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AutoCalibrationCloseListener implements View.OnClickListener {
    public final AutoCalibrationFragment fragment;

    public AutoCalibrationCloseListener(AutoCalibrationFragment autoCalibrationFragment) {
        this.fragment = autoCalibrationFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment autoCalibrationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(autoCalibrationFragment, "this$0");
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // click after detach crashes instead of being ignored.
        autoCalibrationFragment.requireActivity().finish();
    }
}
