package app.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.gson.JsonObject
import com.module.home.StartupActivity
import com.module.push.service.MyFirebaseMessagingService
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.push.ShadowFirebaseMessaging
import stubs.push.ShadowGoogleApiAvailability
import stubs.sdk.FakeCloud

/** Jobs 84-85 on a phone with Google Play services. */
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

    @Test
    fun motionPushOpensPreviewOnTap() {
        logIn()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", "Motion").putExtra("gcm.n.body", "Front door")
            .putExtra("type", "Motion").putExtra("did", "d1").putExtra("cloud_id", "CAM0001")
            .putExtra("time", "2026-01-02 03:04:05"))
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(nm.activeNotifications.single().notification.contentIntent).savedIntent
        assertEquals(StartupActivity::class.java.name, tap.component!!.className)
        assertEquals("/ipc/preview", tap.getStringExtra("route_path"))
        assertEquals("CAM0001", tap.getStringExtra("cloudId"))
        assertEquals("2026-01-02 03:04:05", tap.getStringExtra("playbackStartTime"))
    }
}
