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
		g.m.a.d.o_2 request = new g.m.a.a(activity).a("android.permission.WRITE_EXTERNAL_STORAGE");
		request.q = new WifiSetupPermissionDeniedCallback(fragment);
		request.e(new WifiSetupQrSaveHandler(fragment));
	}
}
