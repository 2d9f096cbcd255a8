package app.lullaby

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.base.session.ValueHolder
import app.config.AppConfiguration
import app.config.ConfigStore
import app.core.ActivityUtils
import app.core.manager.CoreManager
import app.core.manager.RsConnection
import app.lullaby.callback.LullabyRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** Job 54: a recorded lullaby goes to the camera part by part, and only the last part makes it a song. */
@RunWith(RobolectricTestRunner::class)
class LullabyRepositoryTest {

    @Test
    fun everyPartIsSentInTurnAndTheLastAddsTheSong() {
        val app = RuntimeEnvironment.getApplication()
        if (!ConfigStore.hasAppConfig()) ConfigStore.appConfig = AppConfiguration(app, "global_config")
        val core = CoreManager.instance ?: CoreManager(app).also { CoreManager.instance = it }
        FakeCloud.reset()
        FakeCloud.seedUser("lul@example.com", "Secret123!")
        val did = FakeCloud.seedDevice("lul@example.com", "cloudL", "Nursery")
        core.rsConnection = RsConnection("us.vendor.example", 443, "00").also { it.createSession() }
        ActivityUtils.request("/usr/auth_pwd", """{"email":"lul@example.com","pwd":"Secret123!"}""").test()
        shadowOf(Looper.getMainLooper()).idle()

        val success = MutableLiveData<ValueHolder<Unit>>()
        val failure = MutableLiveData<ValueHolder<String>>()
        var finished: Boolean? = null
        val parts = listOf("QUFB", "QkJC", "Q0ND").map { it.toByteArray() }
        LullabyRepository(app).addAudioRecur(did, 3, parts.size, 1, parts, success, failure) { finished = it }
        for (i in 0 until 20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

        assertEquals(true, finished)
        assertNotNull(success.value)
        assertNull(failure.value)
        assertEquals(1, Regex("\"type\":1").findAll(FakeCloud.deviceValue(did, "/API/Preview/Lullaby")!!).count())
    }
}
