/*
 * Builds a PermissionDialog for the search fragment from the manual-setting text, the denied list
 * and the settings button label, then passes it to scope.a. Unlike the rationale handlers, it sets
 * a button label and passes 16 rather than 24 as the last argument.
 */
package adddevice.wificonfig;

import android.content.Context;

import app.permission.PermissionDialog;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.SearchDeviceFragment;

import java.util.List;

// Asks the user to grant the denied permissions manually from the settings screen.
public final class SearchDeviceDeniedHandler implements g.m.a.b.b{
	public final SearchDeviceFragment fragment;
	
	public SearchDeviceDeniedHandler(SearchDeviceFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void a(g.m.a.d.n_2 scope, List deniedList){
		SearchDeviceFragment fragment = this.fragment;
		Context context = fragment.requireContext();
		String string = d.a.a.j_2.C(R.string.permission_manually_setting);
		PermissionDialog dialog =
				new PermissionDialog(context, string, deniedList, R.string.permission_dialog_setting, 0, 16);
		scope.a(dialog);
	}
}
