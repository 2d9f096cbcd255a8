/*
 * Sets the observer's onChanged handler to a DeviceStatusLambda for the fragment, so arrays passed
 * to that handler are checked for the configured device being online.
 */
package adddevice.wificonfig

import app.livebus.VersionedObserver
import com.module.core.bean.DeviceStatusInfo
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment

class ObserveDeviceStatusLambda(val fragment: WifiConfigurationSetupFragment):(VersionedObserver<Array<DeviceStatusInfo>>) -> Unit{

    override fun invoke(observer: VersionedObserver<Array<DeviceStatusInfo>>) {
        observer.onChanged = DeviceStatusLambda(fragment)
    }
}
