package adddevice.wificonfig;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.selmelin.adddevice.databinding.FragmentSearchDeviceBinding;
import com.selmelin.adddevice.setup.SearchDeviceFragment;

public final class SearchDeviceTipClickListener implements View.OnClickListener{
	public final SearchDeviceFragment fragment;
	
	public SearchDeviceTipClickListener(SearchDeviceFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view){
		SearchDeviceFragment fragment = this.fragment;
		// The empty stub is hidden before asking for location
		// permission again. The binding must already hold a FragmentSearchDeviceBinding.
		ViewBinding binding = fragment.binding;
		(((FragmentSearchDeviceBinding) binding).emptyStub).setVisibility(View.GONE);
		fragment.requestLocationPermission();
	}
}
