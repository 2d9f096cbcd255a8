/*
 * Drives the device search screen from an animation: each repeat refreshes the online device list,
 * and the end re-enables the refresh button, shows the completed status and calls
 * showOnlineDevice(true).
 */
package adddevice.wificonfig

import android.animation.Animator
import android.os.Build
import com.selmelin.adddevice.R
import com.selmelin.adddevice.databinding.FragmentSearchDeviceBinding
import com.selmelin.adddevice.setup.SearchDeviceFragment

class SearchDeviceAnimatorListener(val fragment: SearchDeviceFragment):Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator?) {
        // Wi-Fi scans are requested here only below API level 26; on newer levels the repeat only
        // refreshes the list.
        if (Build.VERSION.SDK_INT < 26) {
            fragment.wifiManager.startScan()
        }
        // uses the default argument
        fragment.showOnlineDevice()
    }
    override fun onAnimationEnd(animation: Animator?) {
        (fragment.binding as FragmentSearchDeviceBinding).refreshButton.isEnabled = true
        (fragment.binding as FragmentSearchDeviceBinding).statusText.setText(R.string.add_device_search_completed)
        fragment.showOnlineDevice(true)
    }
    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationStart(animation: Animator?) {
    }
}
