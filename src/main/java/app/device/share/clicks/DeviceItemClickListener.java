/*
 * Reacts to a tap on a child view of a device row by storing that row's device in the shared view
 * model and opening the change-permissions screen.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import device.share.items.UserDevicesItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.module.core.bean.Dev;
import com.module.device.R;
import com.module.device.shared.ShareDevicesViewModel;
import com.module.device.shared.ui.UserInformationFragment;

public final class DeviceItemClickListener implements OnItemChildClickListener {
    public final UserInformationFragment fragment;

    public DeviceItemClickListener(UserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserInformationFragment fragment = this.fragment;
        BaseQuickAdapter devicesAdapter = fragment.adapter;
        // The item is read from the fragment's own adapter at the given position rather than from
        // the adapter argument.
        Object item = devicesAdapter.getData().get(position);
        Dev deviceId = ((UserDevicesItem) item).dev;
        ShareDevicesViewModel viewModel = fragment.getViewModel();
        // The chosen device is written to the view model before navigating, so it is already set
        // when the next screen starts.
        viewModel.dev = deviceId;
        NavController findNavController = FragmentKt.findNavController(fragment);
        int destinationId = R.id.change_permissions_fragment;
        findNavController.navigate(destinationId);
    }
}
