/*
 * Goes back one step from the user-information screen, first setting the shared view model's
 * isLoading flag to true. The flag is set before navigateUp, so it is already true when the
 * previous destination is shown again.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.device.shared.ui.UserInformationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UserInformationBackClickListener implements View.OnClickListener {
    public final UserInformationFragment fragment;

    public UserInformationBackClickListener(UserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserInformationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().isLoading = true;
        FragmentKt.findNavController(fragment).navigateUp();
    }
}
