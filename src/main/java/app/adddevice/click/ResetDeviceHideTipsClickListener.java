/*
 * Confirm handler on the not-blinking tips that brings back the reset instructions. It hides
 * layoutNotBlinking, shows layoutReset and clears the fragment's tips flag. Both views are reached
 * through the fragment's root binding, which is read at click time and must be non-null.
 */
package app.adddevice.click;

import androidx.viewbinding.ViewBinding;

import com.selmelin.adddevice.databinding.FragmentResetDeviceBinding;
import com.selmelin.adddevice.pre.ResetDeviceFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reverse of ResetDeviceShowTipsClickListener: the reset stub is visible, the tips stub is gone
 * and isTipsShown is false.
 */
public final class ResetDeviceHideTipsClickListener implements android.view.View.OnClickListener {

    public final ResetDeviceFragment fragment;

    public ResetDeviceHideTipsClickListener(ResetDeviceFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(android.view.View view) {
        ResetDeviceFragment resetDeviceFragment = fragment;
        Intrinsics.checkNotNullParameter(resetDeviceFragment, "this$0");
        // checkNotNull throws a NullPointerException if the fragment holds no binding when the
        // click arrives.
        ViewBinding binding = resetDeviceFragment.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentResetDeviceBinding) binding).layoutNotBlinking.setVisibility(android.view.View.GONE);
        Intrinsics.checkNotNull(resetDeviceFragment.binding);
        ((FragmentResetDeviceBinding) resetDeviceFragment.binding).layoutReset.setVisibility(android.view.View.VISIBLE);
        resetDeviceFragment.setTipsShown(false);
    }
}
