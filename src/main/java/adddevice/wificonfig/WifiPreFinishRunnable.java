/*
 * Rx Action that, each time the stream it is attached to invokes it, dismisses the
 * pre-configuration fragment's loading indicator through BaseFragment.dismissLoading.
 */
package adddevice.wificonfig;

import com.module.base.BaseFragment;
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment;

public final class WifiPreFinishRunnable implements io.reactivex.functions.Action{
	public final WifiConfigurationPreFragment fragment;
	
	public WifiPreFinishRunnable(WifiConfigurationPreFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void run(){
		BaseFragment fragment = this.fragment;
		fragment.dismissLoading();
	}
}
