/*
 * Callback for device status arrays that shows the setup success screen once the entry whose did
 * matches the view model's did reports online.
 */
package adddevice.wificonfig

import com.module.core.bean.DeviceStatusInfo
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment
import com.tencent.mars.xlog.Log

class DeviceStatusLambda(val fragment: WifiConfigurationSetupFragment):(Array<DeviceStatusInfo>)->Unit{

    override fun invoke(it: Array<DeviceStatusInfo>) {
        // only the first entry for the configured device is looked at
        val s = it.firstOrNull { s -> s.did == fragment.viewModel.did }
        // A missing or offline entry does nothing, so the screen stays unchanged until a later
        // array is passed in.
        if (s != null && s.online) {
            Log.i("WifiConfigurationSetup", "device "+fragment.viewModel.deviceModel+" wifi config success")
            fragment.showSuccess()
        }

    }

}
