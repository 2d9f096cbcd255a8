package adddevice.wificonfig

import app.livebus.VersionedObserver
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment

class ObserveDbSubscribeLambda(val fragment: WifiConfigurationSetupFragment):(VersionedObserver) -> Unit{
    /**
     * Each call attaches a new DbSubscribeLambda bound to this fragment.
     */
    override fun invoke(observer: VersionedObserver) {
        observer.setOnChanged(DbSubscribeLambda(fragment))
    }
}
