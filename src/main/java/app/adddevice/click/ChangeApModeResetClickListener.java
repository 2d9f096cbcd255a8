/*
 * Click handler that sends the change-AP-mode screen to the reset-camera step through the
 * fragment's navigate helper, with no arguments.
 */
package app.adddevice.click;

import com.selmelin.adddevice.R;
import com.selmelin.adddevice.pre.ChangeApModeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeApModeResetClickListener implements android.view.View.OnClickListener {
    public final ChangeApModeFragment fragment;

    public ChangeApModeResetClickListener(ChangeApModeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The clicked view is ignored, so the same action fires whichever view carries this listener.
     */
    public final void onClick(android.view.View view) {
        ChangeApModeFragment changeApModeFragment = fragment;
        Intrinsics.checkNotNullParameter(changeApModeFragment, "this$0");
        changeApModeFragment.navigate(R.id.action_ChangeApMode_to_ResetCamera, null);
    }
}
