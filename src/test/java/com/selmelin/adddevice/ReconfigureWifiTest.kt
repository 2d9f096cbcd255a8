/*
 * Starts AddDeviceActivity with a did already held in DeviceRepository.deviceCache and checks the
 * reconfigure path. The first test expects the AP-mode guide as the first screen and no ScanQrCode
 * node in the graph. It also expects an SSID built from the cached device and the reConfiguring
 * flag set. The second test goes from the guide's negative button to the reset guide and opens its
 * not-blinking tips. It then presses back twice: once to close the tips, once to return to the
 * AP-mode guide.
 */
package com.selmelin.adddevice

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.data.entity.Device
import app.device.DeviceRepository
import com.selmelin.adddevice.pre.ChangeApModeFragment
import com.selmelin.adddevice.pre.ResetDeviceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** /device/add with a did skips the QR step; the AP-mode guide leads to the reset guide and its not-blinking tips. */
@RunWith(RobolectricTestRunner::class)
class ReconfigureWifiTest : AddDeviceTestBase() {

    @Test
    fun aKnownDidStartsAtTheApModeGuide() {
        // With type RC0001 and C1 in the cached Device, the expected SSID is RC-C1-RC0001, with
        // the C1 value placed before the type.
        DeviceRepository.deviceCache[did] = Device("RC0001", did, "Hall", null, "C1", "owner", null, 0, "", false, null, null, true)
        val intent = Intent(RuntimeEnvironment.getApplication(), AddDeviceActivity::class.java).putExtra("did", did)
        val activity = Robolectric.buildActivity(AddDeviceActivity::class.java, intent).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ChangeApModeFragment)
        // findNode giving null means the QR scan destination is missing from the graph, not just
        // passed over.
        assertEquals(null, host.navController.graph.findNode(R.id.ScanQrCode))
        assertEquals("RC-C1-RC0001", activity.viewModel.apSsid)
        assertTrue(activity.viewModel.reConfiguring)
    }

    @Test
    fun theResetLinkOpensTheResetGuide() {
        DeviceRepository.deviceCache[did] = Device("RC0001", did, "Hall", null, "C1", "owner", null, 0, "", false, null, null, true)
        val intent = Intent(RuntimeEnvironment.getApplication(), AddDeviceActivity::class.java).putExtra("did", did)
        val activity = Robolectric.buildActivity(AddDeviceActivity::class.java, intent).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as ChangeApModeFragment).binding!!.btnNeg.performClick()
        idle()
        val reset = host.childFragmentManager.primaryNavigationFragment as ResetDeviceFragment
        // The reset guide shows its own app-bar title and the reset instructions once the negative
        // button is pressed.
        assertEquals("Reset the camera", reset.binding!!.appbar.titleText.text.toString())
        assertEquals("Hold the reset button for 5 seconds until the light blinks quickly, then tap Next.",
            reset.resetBinding!!.descriptionText.text.toString())
        reset.resetBinding!!.titleText.performClick() // "The light is not blinking?"
        idle()
        assertTrue(reset.notBlinkingTipsBinding!!.root.isShown)
        activity.onBackPressedDispatcher.onBackPressed() // back closes the tips first
        idle()
        // Both bindings stay non-null after back and only their visibility changes, so the reset
        // fragment is still the one showing.
        assertTrue(reset.resetBinding!!.root.isShown && !reset.notBlinkingTipsBinding!!.root.isShown)
        activity.onBackPressedDispatcher.onBackPressed() // then leaves the guide
        idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ChangeApModeFragment)
    }
}
