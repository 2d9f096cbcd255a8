/*
 * Back-button handler for the change-AP-mode screen. It first tries to pop the navigation back
 * stack, and it finishes the hosting activity only when navigateUp reports there was nothing to
 * pop.
 */
package app.adddevice.click;

import com.selmelin.adddevice.pre.ChangeApModeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeApModeBackClickListener implements android.view.View.OnClickListener {
    public final ChangeApModeFragment fragment;

    public ChangeApModeBackClickListener(ChangeApModeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(android.view.View view) {
        ChangeApModeFragment changeApModeFragment = fragment;
        Intrinsics.checkNotNullParameter(changeApModeFragment, "this$0");
        // navigateUp returns false when no destination is left to go up to; finishing the activity
        // in that case keeps the tap from doing nothing.
        if (!androidx.navigation.fragment.FragmentKt.findNavController(changeApModeFragment).navigateUp()) {
            changeApModeFragment.requireActivity().finish();
        }
    }
}
