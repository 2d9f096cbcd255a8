/*
 * Handles each Boolean from a device observation: true logs the view model's did and calls
 * showSuccess on the setup fragment, while false only logs that the device is not yet present, so
 * the fragment keeps waiting for a later value.
 */
package adddevice.wificonfig;

import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;
import com.tencent.mars.xlog.Log;

public final class DeviceAddedConsumer implements io.reactivex.functions.Consumer<Boolean>{
	public final WifiConfigurationSetupFragment fragment;
	
	public DeviceAddedConsumer(WifiConfigurationSetupFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void accept(Boolean value){
		WifiConfigurationSetupFragment fragment = this.fragment;
		// Unboxing throws on a null value, so the stream must emit only true or false.
		boolean isAdded = value;
		if(isAdded){
			StringBuilder builder = new StringBuilder("observeDevices add device success, did ")
					.append(fragment.getViewModel().did);
			String message = builder.toString();
			Log.i("WifiConfigurationSetup", message);
			fragment.showSuccess();
		}else{
			Log.i("WifiConfigurationSetup", "observeDevices device not exist >>> just waiting...");
		}
	}
}
