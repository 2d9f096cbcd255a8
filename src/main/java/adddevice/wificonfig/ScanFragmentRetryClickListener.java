/*
 * Retry click handler that runs the scan fragment's location permission request again, so the user
 * can go through the same permission flow after an earlier refusal.
 */
package adddevice.wificonfig;

import android.view.View;

import com.selmelin.adddevice.setup.WifiConfigurationScanFragment;

public final class ScanFragmentRetryClickListener implements View.OnClickListener{
	public final WifiConfigurationScanFragment fragment;
	
	public ScanFragmentRetryClickListener(WifiConfigurationScanFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view){
		WifiConfigurationScanFragment fragment = this.fragment;
		fragment.requestLocationPermission();
	}
}
