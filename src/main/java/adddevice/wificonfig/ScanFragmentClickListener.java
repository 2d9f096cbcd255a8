/*
 * Click handler that starts the scan fragment's location permission request; it keeps the fragment
 * so each click acts on that same screen.
 */
package adddevice.wificonfig;

import android.view.View;

import com.selmelin.adddevice.setup.WifiConfigurationScanFragment;

public final class ScanFragmentClickListener implements View.OnClickListener{
	public final WifiConfigurationScanFragment fragment;
	
	public ScanFragmentClickListener(WifiConfigurationScanFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view){
		WifiConfigurationScanFragment fragment = this.fragment;
		fragment.requestLocationPermission();
	}
}
