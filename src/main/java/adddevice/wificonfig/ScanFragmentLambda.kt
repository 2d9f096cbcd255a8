/*
 * Callback taking a Long that ignores the value and calls handleScanResults(false) on the scan
 * fragment.
 */
package adddevice.wificonfig

import com.selmelin.adddevice.setup.WifiConfigurationScanFragment

class ScanFragmentLambda(val fragment: WifiConfigurationScanFragment):(Long)->Unit{

    override fun invoke(tick: Long) {
        fragment.handleScanResults(false)
    }

}
