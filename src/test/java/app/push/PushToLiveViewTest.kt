package app.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.livebus.BusRegistry
import com.client.ipc.IpcPreviewActivity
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Job 85: tapping a fresh motion push goes through the launcher (route_path) into the camera's live view. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowFirebaseMessaging::class])
class PushToLiveViewTest {
    @Test
    fun motionPushTapEndsInLiveView() {
        BusRegistry.handler = Handler.createAsync(Looper.getMainLooper())
        StartChain.logIn(StartChain.launch())
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
        Robolectric.setupService(MyFirebaseMessagingService::class.java).handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "Motion").putExtra("gcm.n.body", "Front door")
                .putExtra("type", "Motion").putExtra("did", "d1").putExtra("cloud_id", "CAM0001").putExtra("time", now))
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(nm.activeNotifications.single().notification.contentIntent).savedIntent
        assertEquals(StartupActivity::class.java.name, tap.component!!.className)
        Robolectric.buildActivity(StartupActivity::class.java, tap).setup()
        // The launcher hands the push extras to the main screen, which opens route_path.
        val main = StartChain.nextStarted()!!
        assertEquals("/ipc/preview", main.getStringExtra("route_path"))
        StartChain.open(main)
        val opened = StartChain.nextStarted()
        assertEquals(IpcPreviewActivity::class.java.name, opened!!.component!!.className)
        assertEquals("CAM0001", opened!!.getStringExtra("cloudId"))
        assertEquals(now, opened.getStringExtra("playbackStartTime"))
    }
}
