/*
 * Both tests reach the setup screen through openSetup and then watch two things the screen works
 * with: the request bodies that LocalWebServer records for each API path, and the online flag that
 * FakeCloud reports for the camera. The first test turns the flag on after a wait and expects the
 * success layout. The second leaves the flag off and lets the looper's virtual clock run on until
 * the failure layout and its retry button appear.
 */
package com.selmelin.adddevice

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.selmelin.adddevice.setup.WifiConfigurationScanFragment
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud
import stubs.sdk.LocalWebServer
import java.time.Duration

/** The setup screen sends the time and the home Wi-Fi to the camera's AP-mode API, then waits for the camera to come online. */
@RunWith(RobolectricTestRunner::class)
class WifiSetupTest : AddDeviceTestBase() {

    /**
     * Recorded requests are cleared and the camera is marked offline before the screen opens.
     * Otherwise requests from an earlier test could satisfy the waits, and the screen would not
     * start out with an offline camera.
     */
    private fun openSetup(): WifiConfigurationSetupFragment {
        logInOnScreen()
        System.setProperty("selmelin.ap.base", LocalWebServer.baseUrl())
        LocalWebServer.apRequests.clear()
        FakeCloud.setOnline(did, false)
        return openSetupScreen()
    }

    @Test
    fun timeAndWifiGoToTheCameraThenItComesOnline() {
        val setup = openSetup()
        until { LocalWebServer.apRequests.containsKey("/API/APNetworkCfg/WifiStaParam/Set") }
        // The test checks only that a "time" key is present in the date-time request's body, not
        // its value.
        assertTrue(LocalWebServer.apRequests["/API/APNetworkCfg/DateTime/Set"]!!.contains("\"time\""))
        val wifi = LocalWebServer.apRequests["/API/APNetworkCfg/WifiStaParam/Set"]!!
        assertTrue(wifi, wifi.contains("\"ssid\":\"HomeNet\"") && wifi.contains("\"password\":\"secret-pass\""))
        // The camera's last status, offline, shows no success however long the screen waits on it.
        val end = System.currentTimeMillis() + 4_000
        until { System.currentTimeMillis() >= end }
        assertEquals(View.VISIBLE, setup.binding!!.step1Stub.visibility)
        // findViewById gives null here: the success button is not in the view tree yet, which is
        // more than being hidden.
        assertEquals(null, setup.view!!.findViewById<View?>(R.id.btn_next))
        FakeCloud.setOnline(did, true)
        until { setup.view!!.findViewById<View?>(R.id.btn_next)?.isShown == true }
        assertEquals("The camera\'s network has been set up again.", setup.view!!.findViewById<TextView>(R.id.tv_successful).text.toString())
    }

    @Test
    fun backIsBlockedDuringSetupAndRetryAfterFailureReturnsToTheHomeWifiForm() {
        val setup = openSetup()
        until { LocalWebServer.apRequests.containsKey("/API/APNetworkCfg/WifiStaParam/Set") }
        // Taken now because parentFragmentManager throws once the fragment has left its manager,
        // as it will after retry.
        val screens = setup.parentFragmentManager
        setup.requireActivity().onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(screens.primaryNavigationFragment === setup)
        // idleFor moves the main looper's clock on by 60 s and runs every task due in that time,
        // so the screen's wait on the still-offline camera ends without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)) // the camera never comes online
        assertEquals("Setup failed", setup.view!!.findViewById<TextView>(R.id.tv_failed).text.toString())
        val retry = setup.view!!.findViewById<View>(R.id.btn_try_again)
        assertTrue(retry.isShown && retry.isEnabled)
        retry.performClick()
        until { screens.primaryNavigationFragment is WifiConfigurationScanFragment }
        assertTrue(screens.primaryNavigationFragment is WifiConfigurationScanFragment)
    }
}
