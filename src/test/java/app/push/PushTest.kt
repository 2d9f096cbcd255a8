package app.push

import android.os.Looper
import com.google.gson.JsonObject
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.push.ShadowFirebaseMessaging
import stubs.push.ShadowGoogleApiAvailability
import stubs.sdk.FakeCloud

/** Job 84 on a phone with Google Play services (job 85: PushToLiveViewTest). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowFirebaseMessaging::class])
class PushTest {
    private fun pushParam(): JsonObject? {
        val users = FakeCloud::class.java.getDeclaredField("users").apply { isAccessible = true }.get(null) as Map<*, *>
        val user = users.values.first()!!
        return user.javaClass.getDeclaredField("pushParam").apply { isAccessible = true }.get(user) as JsonObject?
    }

    private fun logIn() {
        StartChain.logIn(StartChain.launch())
        val end = System.currentTimeMillis() + 3000
        while (pushParam() == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loginRegistersToken() {
        logIn()
        val param = pushParam()!!
        assertEquals(ShadowFirebaseMessaging.currentToken(), param.get("token").asString)
        assertEquals(RuntimeEnvironment.getApplication().packageName, param.get("appid").asString)
    }
}
