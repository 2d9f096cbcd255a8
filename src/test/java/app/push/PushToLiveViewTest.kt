package app.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.livebus.BusRegistry
import com.client.ipc.IpcPreviewActivity
import com.module.fenvatec.general.storage.StorageActivity
import com.module.home.MainActivity
import com.module.home.StartupActivity
import com.module.push.service.MyFirebaseMessagingService
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** Job 85: a tapped push goes through the launcher (route_path): motion to the live view, storage to storage, others to main. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowFirebaseMessaging::class])
class PushToLiveViewTest {
    /** A push of [type] arrives and is tapped: the launcher passes its extras to the main screen (returned). */
    private fun tapPush(type: String, vararg extras: String): Intent {
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", type).putExtra("gcm.n.body", "Front door").putExtra("type", type)
        for (i in extras.indices step 2) push.putExtra(extras[i], extras[i + 1])
        Robolectric.setupService(MyFirebaseMessagingService::class.java).handleIntent(push)
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(nm.activeNotifications.single().notification.contentIntent).savedIntent
        nm.cancelAll()
        assertEquals(StartupActivity::class.java.name, tap.component!!.className)
        Robolectric.buildActivity(StartupActivity::class.java, tap).setup()
        return StartChain.nextStarted()!!
    }

    private fun logIn() {
        BusRegistry.handler = Handler.createAsync(Looper.getMainLooper())
        StartChain.logIn(StartChain.launch())
    }

    @Test
    fun motionPushTapEndsInLiveView() {
        logIn()
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
        val main = tapPush("Motion", "did", "d1", "cloud_id", "CAM0001", "time", now)
        assertEquals("/ipc/preview", main.getStringExtra("route_path"))
        StartChain.open(main)
        val opened = StartChain.nextStarted()
        assertEquals(IpcPreviewActivity::class.java.name, opened!!.component!!.className)
        assertEquals("CAM0001", opened!!.getStringExtra("cloudId"))
        assertEquals(now, opened.getStringExtra("playbackStartTime"))
    }

    @Test
    fun storagePushOpensStorageOtherStaysOnMain() {
        logIn()
        val main = tapPush("Storage", "did", "d1", "cloud_id", "CAM0001")
        StartChain.open(main)
        val opened = StartChain.nextStarted()!!
        assertEquals(StorageActivity::class.java.name, opened.component!!.className)
        assertEquals("CAM0001", opened.getStringExtra("cloudId"))
        StartChain.open(opened)
        val other = tapPush("Low Battery", "battery_level", "5")
        assertEquals(MainActivity::class.java.name, other.component!!.className)
        StartChain.open(other)
        assertNull(StartChain.nextStarted(500))
    }
}
