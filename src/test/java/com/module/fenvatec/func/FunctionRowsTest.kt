package com.module.fenvatec.func

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.fenvatec.listeners.SettingItemNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.module.fenvatec.FenvaTecActivity
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.CLOUD_ID
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.debugmode.DeviceDebugActivity
import com.module.fenvatec.fragment.FenvaTecFragment
import com.module.fenvatec.functionsettings.autocalibration.AutoCalibrationActivity
import com.module.fenvatec.functionsettings.continuousrecording.RecordingActivity
import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsActivity
import com.module.fenvatec.functionsettings.nightvision.NightVisionActivity
import com.module.fenvatec.functionsettings.wifi.WifiSettingActivity
import com.selmelin.adddevice.guide.InstallationGuideWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import stubs.sdk.FakeCloud

/** The hub's function rows (jobs 70, 72, 74, 75, 77, 78, 79) open their screens with the device, as its navigator does. */
@RunWith(RobolectricTestRunner::class)
class FunctionRowsTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    @Test
    fun eachRowOpensItsScreen() {
        val from = SettingsTestSupport.open(AppCompatActivity::class.java, Intent())
        ARouter.getInstance().build("/remote/remote_setting").withString("did", did).withString("cloudId", CLOUD_ID)
            .withString("KI", "").navigation(from)
        val hub = SettingsTestSupport.open(FenvaTecActivity::class.java, host.StartChain.nextStarted()!!)
        val f = hub.supportFragmentManager.fragments.filterIsInstance<FenvaTecFragment>().single()
        FakeCloud.setOnline(did, true)
        waitUntil { f.isDeviceOnline(did) }
        for ((row, screen) in listOf(14 to RecordingActivity::class.java, 16 to LanlaNexSettingsActivity::class.java,
            18 to WifiSettingActivity::class.java, 20 to InstallationGuideWebActivity::class.java, 22 to AutoCalibrationActivity::class.java,
            23 to NightVisionActivity::class.java, 24 to DeviceDebugActivity::class.java)) {
            while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
            SettingItemNavigator(f).invoke(row)
            val next = checkNotNull(host.StartChain.nextStarted()) { "row $row" }
            assertEquals(screen.name, next.component!!.className)
            if (row != 16) assertEquals(did, next.getStringExtra("DID") ?: next.getStringExtra("did"))
            if (row == 20) assertEquals("/remote/remote_setting", next.getStringExtra("guide_from"))
        }
    }
}
