/*
 * On click, requests the storage write permission through PermissionX for the setup fragment's
 * activity. Refusals forwarded to settings go to WifiSetupPermissionDeniedCallback, and the final
 * result goes to WifiSetupQrSaveHandler, which saves the QR code when the permission is granted.
 */
package adddevice.wificonfig;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;

public final class WifiStorageClickListener implements View.OnClickListener{
	public final WifiConfigurationSetupFragment fragment;
	
	public WifiStorageClickListener(WifiConfigurationSetupFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view){
		WifiConfigurationSetupFragment fragment = this.fragment;
		FragmentActivity activity = fragment.requireActivity();
		com.permissionx.guolindev.request.PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(activity).permissions("android.permission.WRITE_EXTERNAL_STORAGE");
		// Both callbacks must be registered before request is called, since request starts the
		// flow that reports to them.
		request.onForwardToSettings(new WifiSetupPermissionDeniedCallback(fragment));
		request.request(new WifiSetupQrSaveHandler(fragment));
	}
}
