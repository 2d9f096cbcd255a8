/*
 * Checks that tapping the guide row in the settings hub launches the web installation guide,
 * tagged as coming from the remote-setting screen, and that the guide page's Finish message
 * reaches the camera as its mounting mode. Setup replaces the endpoint source so that only the
 * guide address is passed through LocalWebServer.localize. It then logs in with a camera and gives
 * that camera the DeviceMounted function. The test taps row 20, opens the activity from the
 * returned intent, finds the guide fragment in its container and sends it a JavaScript message.
 */
package com.module.fenvatec.func

import app.endpoints2.DefaultEndpoints
import app.endpoints2.EndpointSource
import app.endpoints2.EndpointsProxy
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.selmelin.adddevice.guide.InstallationGuideWebActivity
import com.selmelin.adddevice.guide.InstallationGuideWebFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud
import stubs.sdk.LocalWebServer

/** The installation guide, opened from the settings hub's row 20 of a camera that offers it. */
@RunWith(RobolectricTestRunner::class)
class InstallationGuideRowTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        EndpointsProxy.delegate = object : EndpointSource by DefaultEndpoints.INSTANCE {
            override fun getGuideUrl() = LocalWebServer.localize(DefaultEndpoints.INSTANCE.getGuideUrl())
        }
        did = SettingsTestSupport.logInWithCamera()
        // The function is registered in FakeCloud before the hub row is tapped, so the hub sees
        // the camera offering the guide.
        FakeCloud.addFunctions(did, "General", "DeviceMounted")
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    @Test
    fun theGuideRowOpensTheCamerasGuideAndItsFinishSetsHowTheCameraIsMounted() {
        val intent = SettingsTestSupport.tapRow(did, 20)
        assertEquals("/remote/remote_setting", intent.getStringExtra("guide_from"))
        val activity = SettingsTestSupport.open(InstallationGuideWebActivity::class.java, intent)
        val guide = activity.supportFragmentManager.findFragmentById(com.selmelin.adddevice.R.id.container) as InstallationGuideWebFragment
        val url = shadowOf(guide.webView).lastLoadedUrl
        assertTrue(url, url.startsWith("http://") && url.contains("guide"))
        // Calls the fragment's JavaScript bridge directly with the JSON the page would send; the
        // write to the camera happens later, hence the wait on FakeCloud before comparing the
        // stored mounted_mode.
        guide.JSSendMessageToApp("{\"Type\":\"Finish\",\"Data\":{\"InstallType\":\"Ceiling\"}}")
        waitUntil { FakeCloud.deviceValue(did, "/API/DeviceMounted/Get") != null }
        assertEquals("{\"mounted_mode\":\"Ceiling\"}", FakeCloud.deviceValue(did, "/API/DeviceMounted/Get"))
    }
}
