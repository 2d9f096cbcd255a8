package app.http.device

import com.dallatia.network.business.entity.BaseRequest
import com.dallatia.network.business.entity.SystemTime
import com.dallatia.network.business.entity.WifiParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.sdk.LocalWebServer

/** Job 32: the time and the Wi-Fi reach the camera's AP-mode HTTP API (the loopback stand-in). */
@RunWith(RobolectricTestRunner::class)
class DeviceServerProviderTest {
    @Test
    fun timeAndWifiLandOnTheApServer() {
        System.setProperty("selmelin.ap.base", LocalWebServer.baseUrl())
        val api = DeviceServerProvider().deviceServer
        assertEquals("success", api.setDateTime(BaseRequest("1.0", SystemTime(1700000000))).blockingFirst().result)
        api.setWifiStaParam(BaseRequest("1.0", WifiParam("Home", "pass1234"))).blockingFirst()
        assertTrue(LocalWebServer.apRequests["/API/APNetworkCfg/DateTime/Set"]!!.contains("1700000000"))
        assertTrue(LocalWebServer.apRequests["/API/APNetworkCfg/WifiStaParam/Set"]!!.contains("Home"))
        assertTrue(api.getTransKey(BaseRequest("1.0", Unit)).blockingFirst().data!!.key!!.isNotEmpty())
    }
}
