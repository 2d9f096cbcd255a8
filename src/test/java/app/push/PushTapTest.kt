/*
 * Drives pushes through the real messaging service and the launcher's tap path, then follows the
 * started screens to see where each push type leads. tapPush lets MyFirebaseMessagingService post
 * a notification and replays its content intent into StartupActivity. It returns the intent the
 * launcher started next, which the test then opens with StartChain.open. runStartedService
 * resolves and runs the service that screen started and returns the screen it opens. cameraTime
 * writes push times on a clock one hour east of UTC, matching the time_diff of 3600 each alarm
 * push carries. Each test logs in first.
 */
package app.push

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.livebus.BusRegistry
import com.client.ipc.IpcPreviewActivity
import com.client.ipc.fragment.IpcPlaybackFragment
import com.module.fenvatec.general.storage.StorageActivity
import com.module.home.MainActivity
import com.module.home.StartupActivity
import com.module.push.service.MyFirebaseMessagingService
import com.module.push.service.NotificationService
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A tapped push goes through the launcher (route_path): an alarm to the camera (playback once it is over 10 s old), storage to storage, others to main. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowFirebaseMessaging::class])
class PushTapTest {
    /** A push of [type] arrives and is tapped: the launcher passes its extras to the main screen (returned). */
    private fun tapPush(type: String, vararg extras: String): Intent {
        // The push type is also used as the notification title, so each type shows as its own
        // notification.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", type).putExtra("gcm.n.body", "Front door").putExtra("type", type)
        // Extras must come as key, value pairs: an odd count makes extras[i + 1] run past the end
        // of the array.
        for (i in extras.indices step 2) push.putExtra(extras[i], extras[i + 1])
        Robolectric.setupService(MyFirebaseMessagingService::class.java).handleIntent(push)
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires exactly one active notification; the saved intent of its content
        // intent is what a tap would fire.
        val tap = shadowOf(nm.activeNotifications.single().notification.contentIntent).savedIntent
        // Cleared so a second tapPush in the same test again finds only its own notification.
        nm.cancelAll()
        assertEquals(StartupActivity::class.java.name, tap.component!!.className)
        // The launcher is set up with the tapped intent; whatever it starts is then taken from
        // StartChain.
        Robolectric.buildActivity(StartupActivity::class.java, tap).setup()
        return StartChain.nextStarted()!!
    }

    private fun logIn() {
        // Gives BusRegistry a handler on the main looper, so bus work runs whenever a test idles
        // that looper.
        BusRegistry.handler = Handler.createAsync(Looper.getMainLooper())
        StartChain.logIn(StartChain.launch())
    }

    /** Runs the service the app started last, resolved through the manifest as Android does; returns the screen it opens. */
    private fun runStartedService(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // Takes the next start request Robolectric recorded; the !! fails the test if no service
        // was started.
        val intent = shadowOf(app).nextStartedService!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(app.packageManager.resolveService(intent, 0)!!.serviceInfo.name) as Class<Service>
        // create then onStartCommand with flags 0 and start id 1, as the system does for a started
        // service.
        Robolectric.buildService(cls, intent).create().startCommand(0, 1)
        return StartChain.nextStarted()!!
    }

    /** [ago] ms before now on the clock of a camera an hour east of UTC, as its push gives it with time_diff. */
    private fun cameraTime(ago: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("GMT+01:00") }.format(Date(System.currentTimeMillis() - ago))

    @Test
    fun alarmPushTappedMinutesLaterOpensPlayback() {
        logIn()
        // Five minutes old, well over the 10 s limit, so the tap must lead to playback rather than
        // live view.
        val time = cameraTime(5 * 60_000)
        val main = tapPush("Motion", "did", FakeCloud.didOf("CAM0001"), "cloud_id", "CAM0001", "time", time, "time_diff", "3600")
        StartChain.open(main)
        val opened = runStartedService()
        assertEquals(IpcPreviewActivity::class.java.name, opened.component!!.className)
        assertEquals("playback", opened.getStringExtra("playMode"))
        // Reading the camera time as if it were UTC and subtracting time_diff gives the real
        // moment. For example, 12:55:00 minus 3600 s is 11:55:00 UTC. That moment is formatted in
        // the default time zone and compared with playbackStartTime.
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(time)!!
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(utc.time - 3600_000)), opened.getStringExtra("playbackStartTime"))
        val preview = StartChain.open(opened) as IpcPreviewActivity
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s until the container holds the playback fragment, idling the looper
        // so the screen can swap it in.
        while (preview.supportFragmentManager.findFragmentById(com.client.ipc.R.id.container_live) !is IpcPlaybackFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(preview.supportFragmentManager.findFragmentById(com.client.ipc.R.id.container_live) is IpcPlaybackFragment)
    }

    @Test
    fun alarmUnderTenSecondsOldOpensLiveView() {
        logIn()
        // Skips the notification and sends the alarm-processing action straight to
        // NotificationService; cameraTime(0) makes the alarm fresh, under the 10 s limit.
        val alarm = Intent("ACTION_PROCESS_ALARM_INFO").putExtra("type", "Sound").putExtra("did", FakeCloud.didOf("CAM0001"))
            .putExtra("cloud_id", "CAM0001").putExtra("time", cameraTime(0)).putExtra("time_diff", "3600")
        Robolectric.buildService(NotificationService::class.java, alarm).create().startCommand(0, 1)
        assertEquals("preview", StartChain.nextStarted()!!.getStringExtra("playMode"))
    }

    @Test
    fun storagePushOpensStorageOtherStaysOnMain() {
        logIn()
        // A storage push: its cloud_id must reach the storage screen as the cloudId extra.
        val main = tapPush("Storage", "did", "d1", "cloud_id", "CAM0001")
        StartChain.open(main)
        val opened = StartChain.nextStarted()!!
        assertEquals(StorageActivity::class.java.name, opened.component!!.className)
        assertEquals("CAM0001", opened.getStringExtra("cloudId"))
        StartChain.open(opened)
        // A type with no route of its own: the launcher still hands it to the main screen.
        val other = tapPush("Low Battery", "battery_level", "5")
        assertEquals(MainActivity::class.java.name, other.component!!.className)
        StartChain.open(other)
        // Opening the main screen with that push must start nothing further.
        assertNull(StartChain.nextStarted(500))
    }
}
