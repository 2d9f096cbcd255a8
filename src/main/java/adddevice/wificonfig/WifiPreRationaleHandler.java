/*
 * Builds the rationale for the pre-configuration fragment when permissions are denied: the
 * explanation text and the denied list go into a PermissionDialog, which is passed to scope.a.
 */
package adddevice.wificonfig;

import android.content.Context;

import app.permission.PermissionDialog;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment;

import java.util.List;

// Explains why the denied permissions are needed before asking again.
public final class WifiPreRationaleHandler implements g.m.a.b.a{
	public final WifiConfigurationPreFragment fragment;
	
	public WifiPreRationaleHandler(WifiConfigurationPreFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void a(g.m.a.d.m_2 scope, List deniedList){
		WifiConfigurationPreFragment fragment = this.fragment;
		// requireContext throws if the fragment is detached, so the callback must arrive while
		// that screen is attached.
		Context context = fragment.requireContext();
		String string = d.a.a.j_2.C(R.string.add_device_request_permission_explain);
		PermissionDialog dialog = new PermissionDialog(context, string, deniedList, 0, 0, 24);
		scope.a(dialog);
	}
}
