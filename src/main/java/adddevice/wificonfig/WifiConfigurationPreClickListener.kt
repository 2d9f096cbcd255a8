/*
 * Click handler on the pre-configuration screen that casts the host activity to AddDeviceActivity
 * and opens its exit dialog.
 */
package adddevice.wificonfig

import android.view.View
import com.selmelin.adddevice.AddDeviceActivity
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment

class WifiConfigurationPreClickListener(val fragment: WifiConfigurationPreFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        (fragment.activity as AddDeviceActivity).showExitDialog()
    }
}
