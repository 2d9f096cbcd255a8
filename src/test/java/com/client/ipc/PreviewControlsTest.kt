/*
 * The tests log in against FakeCloud and call the preview view models directly, then read back
 * what the device stored with FakeCloud.deviceValue. IpcActivityViewModel writes the siren and
 * mirror settings through its controllers, which keep the latest state. PTZCtrlViewModel sends a
 * turn and keeps the answer in controlResponseData. settle idles the main looper so that each
 * answer is applied before the checks.
 */
package com.client.ipc

import android.os.Looper
import app.config.AppConfiguration
import app.config.ConfigStore
import app.core.ActivityUtils
import app.core.manager.CoreManager
import app.core.manager.RsConnection
import app.result.Result
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.client.ipc.viewmodel.PTZCtrlViewModel
import com.module.core.bean.param.preview.MirrorData
import com.module.core.bean.param.preview.SirenAlarmData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** A PTZ turn is answered with the position; the live view's siren and mirror switches write the camera, and a later Get reads it back. */
@RunWith(RobolectricTestRunner::class)
class PreviewControlsTest {
    private lateinit var did: String
    private lateinit var model: IpcActivityViewModel

    @Before
    fun login() {
        val app = RuntimeEnvironment.getApplication()
        // The shared config and core manager are created only when absent, while FakeCloud.reset
        // clears the device data before each test.
        if (!ConfigStore.hasAppConfig()) ConfigStore.appConfig = AppConfiguration(app, "global_config")
        val core = CoreManager.instance ?: CoreManager(app).also { CoreManager.instance = it }
        FakeCloud.reset()
        FakeCloud.seedUser("live@example.com", "Secret123!")
        did = FakeCloud.seedDevice("live@example.com", "cloudP", "Porch")
        core.rsConnection = RsConnection("us.vendor.example", 443, "00").also { it.createSession() }
        // The login answer must land before the view model sends anything, hence settle right
        // after.
        ActivityUtils.request("/usr/auth_pwd", """{"email":"live@example.com","pwd":"Secret123!"}""").test()
        settle()
        model = IpcActivityViewModel(app)
        // The view model addresses the camera through previewConfig.prefix, so it must be set
        // before any switch is sent.
        model.previewConfig.prefix = did
    }

    private fun settle() {
        for (i in 0 until 20) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun sirenSetThenGet() {
        model.enableSirenAlarm(true)
        settle()
        assertTrue(FakeCloud.deviceValue(did, "/API/Preview/AlarmSiren")!!.contains("\"alarm_siren_enable\":true"))

        // A second view model, with no state from the first, shows that the stored value is read
        // back from the device.
        val again = IpcActivityViewModel(RuntimeEnvironment.getApplication()).also { it.previewConfig.prefix = did }
        again.enableSirenAlarm(false)
        settle()
        assertTrue(FakeCloud.deviceValue(did, "/API/Preview/AlarmSiren")!!.contains("\"alarm_siren_enable\":false"))
        val last = again.sirenAlarmController.sirenAlarmLiveData.value
        assertTrue("siren state after the switch: $last", last is Result.Success<*>)
        // The siren state is read per channel; CH1 is the seeded camera's channel.
        assertEquals(false, (again.sirenAlarmController.sirenAlarmData as SirenAlarmData).channelInfo["CH1"]?.alarmSirenEnable)
    }

    @Test
    fun mirrorFlipIsStored() {
        // The stored JSON shows the first argument is written as vertical and the second as
        // horizontal.
        model.enableMirror(true, false)
        settle()
        val stored = FakeCloud.deviceValue(did, "/API/Preview/Mirror")!!
        assertTrue(stored, stored.contains("\"vertical_mirror_enable\":true"))
        assertTrue(stored, stored.contains("\"horizontal_mirror_enable\":false"))
        assertTrue(model.mirrorController.mirrorData is MirrorData)
    }

    @Test
    fun ptzTurnReportsThePosition() {
        // The channel and device id are set before sending, because the answer is read back under
        // that channel's key.
        val ptz = PTZCtrlViewModel(RuntimeEnvironment.getApplication()).also { it.rsChannel = "CH1"; it.did = did }
        ptz.sendControl("Up", 0, 0)
        settle()
        // After one Up step the device answers with a horizontal position of 50 percent for CH1.
        assertEquals(50, ptz.controlResponseData.channelInfo["CH1"]?.horizontalPercent)
    }
}
