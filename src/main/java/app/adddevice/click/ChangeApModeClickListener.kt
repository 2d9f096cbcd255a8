/*
 * Click handler on the AP mode screen that opens the hosting AddDeviceActivity's exit dialog.
 */
package app.adddevice.click

import android.view.View
import com.selmelin.adddevice.AddDeviceActivity
import com.selmelin.adddevice.pre.ChangeApModeFragment

class ChangeApModeClickListener(val fragment: ChangeApModeFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        (fragment.activity as AddDeviceActivity).showExitDialog()
    }
}
