package com.module.fenvatec.func

import android.content.Intent
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.CLOUD_ID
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
import org.robolectric.RuntimeEnvironment

/** Job 74: change the device's Wi-Fi, opened as the hub's item 18 routes an online camera (/remote/wifi_change). */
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
        // The extras that ARouter's route /remote/wifi_change hands over.
        val intent = Intent(RuntimeEnvironment.getApplication(), WifiSettingActivity::class.java)
            .putExtra("did", did).putExtra("cloudId", CLOUD_ID)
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
        waitUntil { f.savedSsid == "Garden" }
        f.requireActivity().finish()
        assertEquals("Garden", open().binding!!.nameInput.inputText)
    }

    @Test
    fun anEmptyNetworkNameIsNotSent() {
        val f = open()
        f.binding!!.nameInput.setText("")
        idle()
        assertFalse(f.binding!!.button.isEnabled)
        f.binding!!.button.performClick()
        idle()
        f.requireActivity().finish()
        assertEquals("HomeNet", open().binding!!.nameInput.inputText)
    }
}
