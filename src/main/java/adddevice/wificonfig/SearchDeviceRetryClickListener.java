/*
 * Retry click handler for the search screen: each click calls startWifiScan on the fragment again,
 * so the device search restarts with a fresh scan.
 */
package adddevice.wificonfig;

import android.view.View;

import com.selmelin.adddevice.setup.SearchDeviceFragment;

public final class SearchDeviceRetryClickListener implements View.OnClickListener{
	public final SearchDeviceFragment fragment;
	
	public SearchDeviceRetryClickListener(SearchDeviceFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view){
		SearchDeviceFragment fragment = this.fragment;
		fragment.startWifiScan();
	}
}
