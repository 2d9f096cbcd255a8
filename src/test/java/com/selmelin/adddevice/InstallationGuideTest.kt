/*
 * Opens the installation guide through its ARouter path and plays the web page's messages by
 * calling JSSendMessageToApp on the fragment directly. open() marks the app logged in and routes
 * from a bare activity. It then opens the routed intent through StartChain and returns the guide
 * fragment found in R.id.container. Each test waits until FakeCloud holds a DeviceMounted value
 * for the did, then compares its JSON.
 */
package com.selmelin.adddevice

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.app.BaseApplication
import com.selmelin.adddevice.guide.InstallationGuideWebActivity
import com.selmelin.adddevice.guide.InstallationGuideWebFragment
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** /device/web/guide loads the guide page for the device type; the page's Finish message sets the mounting type. */
@RunWith(RobolectricTestRunner::class)
class InstallationGuideTest : AddDeviceTestBase() {

    private fun open(): InstallationGuideWebFragment {
        BaseApplication.current.loggedIn = true // as the password login leaves it
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ARouter.getInstance().build("/device/web/guide").withString("deviceType", "ipc")
            .withString("guide_from", "/device/web/guide").withString("did", did).navigation(from)
        // The routed intent is taken from StartChain and opened; the cast fails if the route led
        // to another activity.
        val activity = StartChain.open(StartChain.nextStarted()!!) as InstallationGuideWebActivity
        return activity.supportFragmentManager.findFragmentById(R.id.container) as InstallationGuideWebFragment
    }

    @Test
    fun thePageSaysHowTheCameraIsMounted() {
        val guide = open()
        val url = shadowOf(guide.webView).lastLoadedUrl
        // The URL must be plain http, name the guide and end with the type query; the route passed
        // "ipc" and the URL is expected to carry "IPC".
        assertTrue(url, url.startsWith("http://") && url.contains("guide") && url.endsWith("&type=IPC"))
        guide.JSSendMessageToApp("{\"Type\":\"Finish\",\"Data\":{\"InstallType\":\"Ceiling\"}}")
        until { FakeCloud.deviceValue(did, "/API/DeviceMounted/Get") != null }
        assertEquals("{\"mounted_mode\":\"Ceiling\"}", FakeCloud.deviceValue(did, "/API/DeviceMounted/Get"))
        // Sending the mounting type ends the guide: the activity is finishing.
        assertTrue(guide.requireActivity().isFinishing)
    }

    @Test
    fun aFinishWithoutATypeCountsAsWall() {
        val guide = open()
        // A Finish with no Data still writes a mounted mode, and Wall is the one expected.
        guide.JSSendMessageToApp("{\"Type\":\"Finish\"}")
        until { FakeCloud.deviceValue(did, "/API/DeviceMounted/Get") != null }
        assertEquals("{\"mounted_mode\":\"Wall\"}", FakeCloud.deviceValue(did, "/API/DeviceMounted/Get"))
    }
}
