/*
 * Click handler that goes back one destination by asking the Navigation component's NavController
 * to navigateUp. findNavController throws IllegalStateException if the fragment has no
 * NavController.
 */
package adddevice.successful;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.selmelin.adddevice.successful.FormatStorageFragment;

import kotlin.reflect.KProperty;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final FormatStorageFragment fragment;

    @Override
    public final void onClick(View view) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        FragmentKt.findNavController(formatStorageFragment).navigateUp();
    }

    public NavigateUpClickListener(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
