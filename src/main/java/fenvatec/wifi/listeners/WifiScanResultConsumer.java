/*
 * Fills the Wi-Fi name field from a scan response. On success it collects the SSID of each scan
 * result and removes duplicates while keeping the order in which they first appear. It then sets
 * the current SSID as both the fragment's saved value and the field text, and offers the list as
 * choices. A failed result changes nothing.
 */
package fenvatec.wifi.listeners;

import app.common.util.ResultUtils;
import app.result.Result;

import com.module.core.bean.param.ScanResult;
import com.module.core.bean.param.WifiData;
import com.module.fenvatec.databinding.FragmentWifiSettingBinding;
import com.module.fenvatec.functionsettings.wifi.WifiSettingFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class WifiScanResultConsumer implements Consumer {
	public final WifiSettingFragment fragment;

	public WifiScanResultConsumer(WifiSettingFragment wifiSettingFragment) {
		this.fragment = wifiSettingFragment;
	}

	@Override
	public final void accept(Object obj) {
		WifiSettingFragment fragment = this.fragment;
		Result result = (Result) obj;
		if (ResultUtils.isSuccess(result)) {
			Result.Success success = (Result.Success) result;
			Iterable scanResult = ((WifiData) success.getData()).getScanResult();
			ArrayList list = new ArrayList<>();
			for (ScanResult item : (Iterable<ScanResult>) scanResult) {
				list.add(item.getSsid());
			}
			// The LinkedHashSet keeps first-seen order; for example, scanned SSIDs A, B, A become
			// A, B.
			List ssidList = new ArrayList<>(new java.util.LinkedHashSet<>(list));
			FragmentWifiSettingBinding binding = fragment.binding;
			fragment.savedSsid = ((WifiData) success.getData()).getSsid();
			binding.nameInput.setText(((WifiData) success.getData()).getSsid());
			binding.nameInput.setList(ssidList);
			// Caps the name input at 32 and the password input at 64.
			binding.nameInput.setInputLimit(32);
			binding.passwordInput.setPasswordLimit(64);
		}
	}
}
