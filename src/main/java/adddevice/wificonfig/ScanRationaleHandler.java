/*
 * Builds the rationale for the scan fragment when permissions are denied: it resolves the
 * explanation text, wraps it with the denied list in a PermissionDialog, and passes that dialog to
 * scope.a.
 */
package adddevice.wificonfig;

import android.content.Context;

import app.permission.PermissionDialog;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.WifiConfigurationScanFragment;

import java.util.List;

// Explains why the denied permissions are needed before asking again.
public final class ScanRationaleHandler implements g.m.a.b.a{
	public final WifiConfigurationScanFragment fragment;
	
	public ScanRationaleHandler(WifiConfigurationScanFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void a(g.m.a.d.m_2 scope, List deniedList){
		WifiConfigurationScanFragment fragment = this.fragment;
		// requireContext throws if the fragment is detached, so this must run while the scan
		// screen is attached.
		Context context = fragment.requireContext();
		String string = d.a.a.j_2.C(R.string.add_device_request_permission_explain);
		PermissionDialog dialog = new PermissionDialog(context, string, deniedList, 0, 0, 24);
		scope.a(dialog);
	}
}
