/*
 * Checks the about-device screen reached through the settings hub. SettingsTestSupport logs in
 * with a camera, taps hub row 7 and opens the recorded intent as AboutDeviceActivity. open waits
 * until the check-version button shows before a test uses it. One test reads the device info list
 * and expects an up-to-date toast. The other seeds an OTA answer offering V2.0.0 and follows the
 * upgrade page until it reports success.
 */
package com.module.fenvatec

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.module.fenvatec.SettingsTestSupport.toast
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.general.aboutdevice.AboutDeviceActivity
import com.module.fenvatec.general.aboutdevice.AboutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.sdk.FakeCloud
import com.module.fenvatec.general.aboutdevice.UpgradeFragment

/** About the device, opened from the settings hub's row 7. */
@RunWith(RobolectricTestRunner::class)
class AboutDeviceTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): AboutFragment {
        val intent = SettingsTestSupport.tapRow(did, 7)
        val activity = SettingsTestSupport.open(AboutDeviceActivity::class.java, intent)
        val host = activity.supportFragmentManager.findFragmentById(R.id.remote_setting_about_fragment) as NavHostFragment
        // The about page is read as the navigation host's current destination.
        val f = host.childFragmentManager.primaryNavigationFragment as AboutFragment
        waitUntil { f.binding!!.checkVersion.visibility == View.VISIBLE }
        return f
    }

    @Test
    fun showsTheDevicesInfoAndAnUpToDateCheck() {
        val f = open()
        val list = f.binding!!.deviceInfos
        // Exact 1080 by 3000 px measure specs lay out every info row so their texts can be
        // collected.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        val shown = SettingsTestSupport.texts(list)
        // Failing, the message shows every text collected.
        assertTrue(shown.toString(), shown.contains("V1.0.0") && shown.contains("02:00:00:00:00:01"))
        // The camera's state, which the hub knows, offers no new firmware.
        assertTrue(f.binding!!.upgradeTap.visibility != View.VISIBLE)
        f.binding!!.checkVersion.performClick()
        waitUntil { toast() != null }
        assertEquals(f.getString(R.string.remote_setting_up_to_date), toast())
    }

    @Test
    fun aNewFirmwareIsInstalledFromTheUpgradePage() {
        // Seeded before the screen opens, so the version check finds V2.0.0 offered.
        FakeCloud.seedValue(did, "/API/General/OTA/Get", "{\"status\":1,\"has_new_version\":true,\"new_version\":\"V2.0.0\"}")
        val f = open()
        f.binding!!.checkVersion.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(com.obrora.uikit.R.id.positive_button) != null }
        // Confirming the dialog navigates within the same host to the upgrade page.
        ShadowDialog.getLatestDialog().findViewById<View>(com.obrora.uikit.R.id.positive_button).performClick()
        val host = f.parentFragment as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is UpgradeFragment }
        val upgrade = host.childFragmentManager.primaryNavigationFragment as UpgradeFragment
        assertEquals(did, upgrade.did)
        // Once the upgrade page is showing, the device's info is expected to report V2.0.0
        // already.
        assertTrue(FakeCloud.deviceValue(did, "/API/General/DeviceInfo/Get")!!.contains("V2.0.0"))
        // Setting the device online again is what lets the upgrade page learn the result and set
        // upgraded.
        FakeCloud.setOnline(did, true)
        waitUntil { upgrade.upgraded }
        assertEquals(upgrade.getString(R.string.remote_setting_upgraded_tip), upgrade.binding!!.upgradeStatus.text.toString())
    }
}
