package com.selmelin.adddevice

import android.view.View
import android.widget.TextView
import app.http.device.DeviceServerProvider
import com.dallatia.network.business.entity.BaseRequest
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.sdk.FakeCloud
import stubs.sdk.LocalWebServer

/** Job 32: the setup screen sends the time and the home Wi-Fi to the camera's AP-mode API, then waits for the camera to come online. */
@RunWith(RobolectricTestRunner::class)
class WifiSetupTest : AddDeviceTestBase() {

    private fun openSetup(): WifiConfigurationSetupFragment {
        logInOnScreen()
        System.setProperty("selmelin.ap.base", LocalWebServer.baseUrl())
        // The sandbox's first AP call loads OkHttp and Retrofit (seconds), and the screen shows success 3 s after the
        // device status it observes sticky: the client is loaded first, or the screen's calls lose that race.
        DeviceServerProvider().deviceServer.getTransKey(BaseRequest("1.0", Unit)).blockingFirst()
        LocalWebServer.apRequests.clear()
        FakeCloud.setOnline(did, false)
        return openSetupScreen()
    }

    @Test
    fun timeAndWifiGoToTheCameraThenItComesOnline() {
        val setup = openSetup()
        until { LocalWebServer.apRequests.containsKey("/API/APNetworkCfg/WifiStaParam/Set") }
        assertTrue(LocalWebServer.apRequests["/API/APNetworkCfg/DateTime/Set"]!!.contains("\"time\""))
        val wifi = LocalWebServer.apRequests["/API/APNetworkCfg/WifiStaParam/Set"]!!
        assertTrue(wifi, wifi.contains("\"ssid\":\"HomeNet\"") && wifi.contains("\"password\":\"secret-pass\""))
        assertEquals(View.VISIBLE, setup.binding!!.step1Stub.visibility)
        FakeCloud.setOnline(did, true)
        until { setup.view!!.findViewById<View?>(R.id.done_button)?.isShown == true }
        assertEquals("The camera\'s network has been set up again.", setup.view!!.findViewById<TextView>(R.id.subtitle_text).text.toString())
    }
}
