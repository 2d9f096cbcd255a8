/*
 * Leaves the device selection screen by navigating up in the fragment's navigation graph.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.device.shared.ui.SelectDevicesFragment;

public final class SelectDevicesBackClickListener implements View.OnClickListener {
    public final SelectDevicesFragment fragment;

    public SelectDevicesBackClickListener(SelectDevicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SelectDevicesFragment fragment = this.fragment;
        FragmentKt.findNavController(fragment).navigateUp();
    }
}
