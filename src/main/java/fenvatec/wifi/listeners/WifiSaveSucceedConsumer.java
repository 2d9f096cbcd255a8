/*
 * Success callback for saving Wi-Fi settings. It records the saved SSID on the fragment and shows
 * a notice dialog whose got-it button finishes the host activity. It also posts a SaveBean built
 * from 18 and the SSID on the SaveEvent bus under saveSucceed.
 */
package fenvatec.wifi.listeners;

import android.content.Context;

import app.livebus.BusFactory;
import app.fenvatec.bean.SaveBean;
import app.dialog.message.MessageDialogBuilder;

import com.module.fenvatec.R;
import com.module.fenvatec.functionsettings.wifi.WifiSettingFragment;

import io.reactivex.functions.Consumer;

public final class WifiSaveSucceedConsumer implements Consumer {
	public final WifiSettingFragment fragment;
	/**
	 * The SSID passed in at construction, used for both the fragment field and the bus event.
	 */
	public final String ssid;

	public WifiSaveSucceedConsumer(WifiSettingFragment wifiSettingFragment, String ssid) {
		this.fragment = wifiSettingFragment;
		this.ssid = ssid;
	}

	@Override
	public final void accept(Object obj) {
		WifiSettingFragment fragment = this.fragment;
		String ssid = this.ssid;
		fragment.savedSsid = ssid;
		Context context = fragment.requireContext();
		MessageDialogBuilder builder = new MessageDialogBuilder(context, 17);
		builder.create();
		builder.setTitleResource(R.string.remote_setting_notice);
		builder.setPositiveButton(R.string.dialog_got_it, R.color.dialog_btn_color, new WifiFragmentFinishClickListener(fragment));
		builder.setMessageResource(R.string.remote_setting_wifi_change_tips);
		builder.show();
		// Tell listeners that the Wi-Fi setting was saved
		BusFactory.INSTANCE.createBus("SaveEvent", "saveSucceed", SaveBean.class, false).setValue(new SaveBean(18, ssid));
	}
}
