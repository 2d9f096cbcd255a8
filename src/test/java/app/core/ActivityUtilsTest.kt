package app.core

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.core.manager.CoreManager
import app.core.manager.RsConnection
import com.google.gson.JsonParser
import com.module.data.error.RequestFailedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityUtilsTest {

    @Before
    fun session() {
        val core = CoreManager.instance ?: CoreManager(RuntimeEnvironment.getApplication()).also { CoreManager.instance = it }
        core.rsConnection = RsConnection("us.vendor.example", 443, "00").also { it.createSession() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun commandCarriesPathDeviceAndBodyAsJson() {
        val cmd = JsonParser.parseString(
            ActivityUtils.buildRequest("/dev/normal", """{"url":"/API/Preview/Mirror/Get"}""", "dev1", 60, 30)
        ).asJsonObject
        assertEquals("/dev/normal", cmd["req"].asString)
        assertEquals("dev1", cmd["did"].asString)
        assertEquals("/API/Preview/Mirror/Get", cmd["body"].asJsonObject["url"].asString)
        assertEquals(60, cmd["timeout_seconds"].asInt)
        assertEquals(30, cmd["resend_interval_seconds"].asInt)
    }

    @Test
    fun errorReplyFailsWithItsCode() {
        val obs = ActivityUtils.requestVoid("/usr/send_email", """{"email":"nobody@example.com","usage":"/usr/forget_pwd"}""").test()
        shadowOf(Looper.getMainLooper()).idle()
        obs.assertError { it is RequestFailedException && it.code == "e_usr_not_exist" && it.message == "/usr/send_email" }
    }

    @Test
    fun callThatCannotBeSentFailsAtOnce() {
        CoreManager.instance!!.rsConnection!!.sessionId = 987654L
        val obs = ActivityUtils.request("/usr/get_terminals", "").test()
        obs.assertError { it is RequestFailedException && it.code == "failed" }
        assertTrue(obs.values().isEmpty())
    }
}
