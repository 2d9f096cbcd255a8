/*
 * Handles a tap on a row of the found-devices list. It reads that row's SSID from the shared view
 * model and passes it to j.e0.f_2.B. It stores the second and third resulting elements and the
 * SSID back on the view model, then navigates to Wi-Fi configuration.
 */
package adddevice.wificonfig;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.base.BaseViewBindingFragment;
import com.selmelin.adddevice.AddDeviceViewModel;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.SearchDeviceFragment;

import java.util.List;

public final class SearchDeviceItemClickListener implements g.f.a.a.a.p.b {
    public final SearchDeviceFragment fragment;

    public SearchDeviceItemClickListener(SearchDeviceFragment searchDeviceFragment) {
        this.fragment = searchDeviceFragment;
    }

    @Override
    public final void a(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchDeviceFragment searchDeviceFragment = this.fragment;
        // The SSID is split on '-'; parts 1 and 2 are kept on the view model
        List list = j.e0.f_2.B(searchDeviceFragment.getViewModel().devices.get(i).ssid, new char[]{'-'}, false, 0, 6);
        AddDeviceViewModel viewModel = searchDeviceFragment.getViewModel();
        // The list needs at least three elements, or get(1) or get(2) throws
        // IndexOutOfBoundsException. Element 0 is never used.
        viewModel.deviceType = (String) list.get(1);
        viewModel.setDeviceSsid(viewModel.devices.get(i).ssid);
        viewModel.deviceId = (String) list.get(2);
        // All three view-model fields are set before navigate is called.
        searchDeviceFragment.navigate(R.id.action_SearchDevice_to_WifiConfiguration, null);
    }
}
