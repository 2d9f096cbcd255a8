package adddevice.wificonfig

import app.livebus.VersionedObserver
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment

class ObserveDeviceStatusLambda(val fragment: WifiConfigurationSetupFragment):(VersionedObserver)->Unit{

    /**
     * Each call attaches a new DeviceStatusLambda bound to this fragment.
     */
    override fun invoke(observer: VersionedObserver) {
        observer.setOnChanged(DeviceStatusLambda(fragment))
    }
}
