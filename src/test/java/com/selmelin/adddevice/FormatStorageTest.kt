/*
 * Drives first-time setup to the storage-format screen for the base class's did and checks through
 * FakeCloud that the card gets formatted. The test starts InitDeviceActivity with a device type
 * and id, then sends the nav host straight to formatStorage. It waits for the detected-card view
 * and clicks its confirm button. The device's Storage/Get value is expected to go from used_size
 * 1000 to 0, with the format-finished view shown last.
 */
package com.selmelin.adddevice

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.selmelin.adddevice.successful.FormatStorageFragment
import com.selmelin.adddevice.successful.InitDeviceActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.sdk.FakeCloud

/** First setup finds the camera's card through Storage/Get, formats it and shows the format finished. */
@RunWith(RobolectricTestRunner::class)
class FormatStorageTest : AddDeviceTestBase() {

    @Test
    fun aDetectedCardIsFormatted() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InitDeviceActivity::class.java)
            .putExtra("device_type", "RC0001").putExtra("device_id", did)
        val activity = Robolectric.buildActivity(InitDeviceActivity::class.java, intent).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        host.navController.navigate(R.id.formatStorage)
        idle()
        val storage = host.childFragmentManager.primaryNavigationFragment as FormatStorageFragment
        // The detected-card binding stays null until the screen has shown the card, so the click
        // below waits for it.
        until { storage.detectedBinding != null }
        assertTrue(FakeCloud.deviceValue(did, "/API/General/Storage/Get")!!.contains("\"used_size\":1000"))
        storage.detectedBinding!!.confirmButton.performClick()
        // A used_size of 0 after the click is what shows the format reached the device.
        until { FakeCloud.deviceValue(did, "/API/General/Storage/Get")!!.contains("\"used_size\":0") }
        assertTrue(FakeCloud.deviceValue(did, "/API/General/Storage/Get")!!.contains("\"used_size\":0"))
        until { storage.formatFinishBinding?.root?.isShown == true }
        assertTrue(storage.formatFinishBinding!!.root.isShown)
    }
}
