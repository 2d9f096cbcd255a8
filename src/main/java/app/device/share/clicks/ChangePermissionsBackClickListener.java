/*
 * Returns from the change-permissions screen by navigating up in the fragment's navigation graph,
 * with no data saved or passed back.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.device.shared.ui.ChangePermissionsFragment;

public final class ChangePermissionsBackClickListener implements View.OnClickListener {
    public final ChangePermissionsFragment fragment;

    public ChangePermissionsBackClickListener(ChangePermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ChangePermissionsFragment fragment = this.fragment;
        FragmentKt.findNavController(fragment).navigateUp();
    }
}
