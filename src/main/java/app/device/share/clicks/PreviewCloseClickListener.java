/*
 * Closes the permissions step. When the view model's shareFrom equals "/ipc/preview", it posts on
 * the app bus's close_share_device channel so observers there can react. Otherwise it pops one
 * step in the fragment's navigation graph.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import app.livebus.BusFactory;

import com.module.device.shared.ui.SelectPermissionsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewCloseClickListener implements View.OnClickListener {
    public final SelectPermissionsFragment fragment;

    public PreviewCloseClickListener(SelectPermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelectPermissionsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // areEqual accepts null, so a null shareFrom takes the navigateUp branch.
        if (Intrinsics.areEqual(fragment.getViewModel().shareFrom, "/ipc/preview")) {
            BusFactory.getBus("close_share_device", Object.class).postValue(Unit.INSTANCE);
        } else {
            FragmentKt.findNavController(fragment).navigateUp();
        }
    }
}
