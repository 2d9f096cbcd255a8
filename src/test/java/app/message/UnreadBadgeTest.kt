/*
 * Seeds a second camera with two alarms in the fake cloud and then logs in. It pumps the main
 * looper until the Messages tab shows a badge and checks that the badge counts all unread
 * messages.
 */
package app.message

import android.os.Looper
import com.module.home.MainActivity
import com.module.home.R
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** After login the unread-count work fills the badge of the Messages tab. */
@RunWith(RobolectricTestRunner::class)
class UnreadBadgeTest {
    @Test
    fun badgeShowsUnreadAlarms() {
        val login = StartChain.launch()
        // The device and its alarms are seeded after launch but before logIn, so the unread-count
        // work that runs after login already sees them.
        val did = FakeCloud.seedDevice(StartChain.EMAIL, "CAM0002", "Yard")
        FakeCloud.seedAlarm(did, "Motion")
        FakeCloud.seedAlarm(did, "Sound")
        val main = StartChain.logIn(login) as MainActivity
        val nav = main.binding.bottomNavigation
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s of wall-clock time, idling the main looper every 20 ms so posted
        // work can run; if no badge ever appears, the !! below throws.
        while (nav.getBadge(R.id.navigation_messages) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // two alarms and the welcome system message
        assertEquals(3, nav.getBadge(R.id.navigation_messages)!!.number)
    }
}
