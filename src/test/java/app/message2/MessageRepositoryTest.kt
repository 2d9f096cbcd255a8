package app.message2

import android.os.Looper
import app.config.AppConfiguration
import app.config.ConfigStore
import app.core.ActivityUtils
import app.core.manager.CoreManager
import app.core.manager.RsConnection
import com.module.core.bean.message.IdTimeItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** Job 81: alert messages filtered by device and type, paged with a cursor. */
@RunWith(RobolectricTestRunner::class)
class MessageRepositoryTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun login() {
        val app = RuntimeEnvironment.getApplication()
        if (!ConfigStore.hasAppConfig()) ConfigStore.appConfig = AppConfiguration(app, "global_config")
        val core = CoreManager.instance ?: CoreManager(app).also { CoreManager.instance = it }
        FakeCloud.reset()
        FakeCloud.seedUser("msg@example.com", "Secret123!")
        val a = FakeCloud.seedDevice("msg@example.com", "cloudA", "Door")
        FakeCloud.seedAlarm(a, "Motion")
        FakeCloud.seedAlarm(a, "Sound")
        FakeCloud.seedAlarm(FakeCloud.seedDevice("msg@example.com", "cloudB", "Yard"), "Motion")
        core.rsConnection = RsConnection("us.vendor.example", 443, "00").also { it.createSession() }
        idle()
        ActivityUtils.request("/usr/auth_pwd", """{"email":"msg@example.com","pwd":"Secret123!"}""").test()
        idle()
    }

    private fun <T> single(o: io.reactivex.Observable<T>): T {
        val t = o.test()
        idle()
        t.awaitTerminalEvent()
        t.assertNoErrors()
        return t.values().single()
    }

    @Test
    fun alertsFilterByDeviceAndTypeAndPageOlderThanTheCursor() {
        val repo = CoreManager.instance!!.messageRepository
        val end = System.currentTimeMillis() / 1000 + 60
        assertEquals(listOf("Sound", "Motion"), single(repo.getAlertMessages(0, end, deviceIdList = arrayOf("cloudA"))).map { it.type })
        assertEquals(listOf("cloudB", "cloudA"), single(repo.getAlertMessages(0, end, typeList = arrayOf("Motion"))).map { it.msg.cloudId })
        val last = single(repo.getAlertMessages(0, end, pageSize = 2)).last()
        val next = single(repo.getAlertMessages(0, end, endIdTimeItem = IdTimeItem(last.id, last.time), pageSize = 2))
        assertEquals(listOf("cloudA" to "Motion"), next.map { it.msg.cloudId to it.type })
    }
}
