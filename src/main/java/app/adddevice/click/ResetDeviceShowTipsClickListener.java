/*
 * Click handler on the underlined reset title that swaps the reset instructions for the
 * not-blinking tips. It shows layoutNotBlinking, hides layoutReset and sets the fragment's tips
 * flag to true to record which view is up. Both views are reached through the fragment's root
 * binding, which must be non-null at click time or checkNotNull throws.
 */
package app.adddevice.click;

import androidx.viewbinding.ViewBinding;

import com.selmelin.adddevice.databinding.FragmentResetDeviceBinding;
import com.selmelin.adddevice.pre.ResetDeviceFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the not-blinking tips stub, hides the reset stub and sets isTipsShown; this is the reverse of
 * ResetDeviceHideTipsClickListener.
 */
public final class ResetDeviceShowTipsClickListener implements android.view.View.OnClickListener {

    public final ResetDeviceFragment fragment;

    public ResetDeviceShowTipsClickListener(ResetDeviceFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(android.view.View view) {
        ResetDeviceFragment resetDeviceFragment = fragment;
        Intrinsics.checkNotNullParameter(resetDeviceFragment, "this$0");
        ViewBinding binding = resetDeviceFragment.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentResetDeviceBinding) binding).layoutNotBlinking.setVisibility(android.view.View.VISIBLE);
        Intrinsics.checkNotNull(resetDeviceFragment.binding);
        ((FragmentResetDeviceBinding) resetDeviceFragment.binding).layoutReset.setVisibility(android.view.View.GONE);
        resetDeviceFragment.setTipsShown(true);

    }
}
