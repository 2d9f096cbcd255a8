/*
 * Sets the connecting status text from a Boolean: true shows the waiting message, false the
 * waiting-close message.
 */
package adddevice.wificonfig

import android.view.View
import com.selmelin.adddevice.R
import com.selmelin.adddevice.databinding.FragmentWificonfigurationSetupBinding
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment

class SetupConnectingLambda(val fragment: WifiConfigurationSetupFragment):(Boolean)->Unit{

    override fun invoke(state: Boolean) {
        val viewBinding = fragment.binding as FragmentWificonfigurationSetupBinding
        // The text changes only while step1Stub is visible; in any other state the value is
        // dropped.
        if (viewBinding.step1Stub.visibility == View.VISIBLE) {
            fragment.connectingBinding.statusText
                    .setText(if (state) R.string.add_device_waiting else R.string.add_device_waiting_close)
        }
    }

}
