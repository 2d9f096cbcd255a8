/*
 * Sets the observer's onChanged handler to a SetupConnectingLambda for the fragment, which turns
 * each Boolean into the connecting status text.
 */
package adddevice.wificonfig

import app.livebus.VersionedObserver
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment

class ObserveSetupLambda(val fragment: WifiConfigurationSetupFragment):(VersionedObserver<Boolean>) -> Unit{

    override fun invoke(observer: VersionedObserver<Boolean>) {
        observer.onChanged = SetupConnectingLambda(fragment)
    }
}
