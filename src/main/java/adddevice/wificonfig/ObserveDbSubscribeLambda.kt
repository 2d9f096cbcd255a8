/*
 * Installs a DbSubscribeLambda for the fragment as the observer's onChanged handler, replacing any
 * handler already set there.
 */
package adddevice.wificonfig

import app.livebus.VersionedObserver
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment

class ObserveDbSubscribeLambda(val fragment: WifiConfigurationSetupFragment):(VersionedObserver<Boolean>) -> Unit{
    override fun invoke(observer: VersionedObserver<Boolean>) {
        observer.onChanged = DbSubscribeLambda(fragment)
    }
}
