/*
 * Covers the Wi-Fi screen reached from hub row 18, checked in three tests. The first reads the
 * network name from the device and saves a new one, which must then show on that screen and in the
 * hub row's text. The second makes the camera offline, after which the hub's row leads to pairing
 * instead of the screen. The third clears the name and expects nothing to be sent. open() waits
 * until the name field is filled, which marks the device value as arrived. The nullable binding is
 * dereferenced with !! throughout, so it must only be read while the fragment's view exists.
 */
package com.module.fenvatec.func

import com.module.fenvatec.SettingsTestSupport
import com.selmelin.adddevice.AddDeviceActivity
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.functionsettings.wifi.WifiSettingActivity
import com.module.fenvatec.functionsettings.wifi.WifiSettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import setting.node.SettingSingleTextNode
import stubs.sdk.FakeCloud

/** Change the device's Wi-Fi, opened from the settings hub's row 18. */
@RunWith(RobolectricTestRunner::class)
class WifiSettingTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): WifiSettingFragment {
        val intent = SettingsTestSupport.tapRow(did, 18)
        val activity = SettingsTestSupport.open(WifiSettingActivity::class.java, intent)
        idle()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<WifiSettingFragment>().single()
        waitUntil { f.binding!!.nameInput.inputText.isNotEmpty() }
        return f
    }

    @Test
    fun showsTheDeviceNetworkAndASavedChangeIsWhatTheNextReadShows() {
        val f = open()
        assertEquals("HomeNet", f.binding!!.nameInput.inputText)
        f.binding!!.nameInput.setText("Garden")
        f.binding!!.passwordInput.setText("Secret99")
        f.binding!!.button.performClick()
        // Waiting on savedSsid rather than on the field, which already shows Garden after setText,
        // ties the check to the save itself.
        waitUntil { f.savedSsid == "Garden" }
        f.requireActivity().finish()
        assertEquals("Garden", open().binding!!.nameInput.inputText)
        val hub = SettingsTestSupport.openHub(did)
        // The hub refreshes asynchronously; the SettingSingleTextNode with id 18 is the Wi-Fi row,
        // and its singleText must follow the saved name.
        waitUntil { hub.mAdapter.data.any { it is SettingSingleTextNode && it.id == 18 && it.singleText == "Garden" } }
        assertEquals("Garden", hub.mAdapter.data.filterIsInstance<SettingSingleTextNode>().single { it.id == 18 }.singleText)
    }

    @Test
    fun aCameraGoneOfflineIsPairedAgainInstead() {
        val hub = SettingsTestSupport.openHub(did)
        waitUntil { hub.mAdapter.data.any { it is SettingSingleTextNode && it.id == 18 } }
        FakeCloud.setOnline(did, false)
        // Waiting on isDeviceOnline ensures the hub has seen the offline state before the row is
        // tapped.
        waitUntil { !hub.isDeviceOnline(did) }
        val next = SettingsTestSupport.tapRow(hub, 18)
        // For an offline camera the row's intent targets AddDeviceActivity and passes the device
        // id under the did extra.
        assertEquals(AddDeviceActivity::class.java.name, next.component!!.className)
        assertEquals(did, next.getStringExtra("did"))
    }

    @Test
    fun anEmptyNetworkNameIsNotSent() {
        val f = open()
        f.binding!!.nameInput.setText("")
        idle()
        // With an empty name the button is disabled; the click that follows must have no effect,
        // which the reopened screen shows by still reading HomeNet.
        assertFalse(f.binding!!.button.isEnabled)
        f.binding!!.button.performClick()
        idle()
        f.requireActivity().finish()
        assertEquals("HomeNet", open().binding!!.nameInput.inputText)
    }
}
