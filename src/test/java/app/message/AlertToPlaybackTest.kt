package app.message

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.client.ipc.IpcPreviewActivity
import com.client.ipc.fragment.IpcPlaybackFragment
import com.client.message.ui.AlertMessageFragment
import com.client.message.ui.MessageManagerFragment
import com.module.home.MainActivity
import com.module.home.R
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** Tapping an alarm in the message center opens the camera's playback on the alarm's day and time. */
@RunWith(RobolectricTestRunner::class)
class AlertToPlaybackTest {
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(what, check())
    }

    @Test
    fun alarmOpensItsClipInPlayback() {
        val login = StartChain.launch()
        FakeCloud.seedAlarm(FakeCloud.seedDevice(StartChain.EMAIL, "CAM0002", "Yard"), "Motion")
        val main = StartChain.logIn(login) as MainActivity
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_messages
        shadowOf(Looper.getMainLooper()).idle()
        val manager = main.supportFragmentManager.findFragmentByTag("tag_message") as MessageManagerFragment
        val alert = manager.childFragmentManager.findFragmentByTag("tag_alert") as AlertMessageFragment
        until("the alarm is listed") { alert.alertMessageAdapter.data.size == 1 }
        val time = alert.alertMessageAdapter.data[0].alertMessageData.msg.time

        val list = main.findViewById<RecyclerView>(R.id.message_recycle)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.content).performClick()
        val intent = StartChain.nextStarted()!!
        assertEquals(IpcPreviewActivity::class.java.name, intent.component!!.className)
        val live = StartChain.open(intent) as IpcPreviewActivity
        until("the Playback tab is shown") { live.supportFragmentManager.findFragmentById(com.client.ipc.R.id.container_live) is IpcPlaybackFragment }
        val at = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time)!!
        val cal = java.util.Calendar.getInstance().apply { this.time = at }
        assertEquals(listOf(cal.get(1), cal.get(2) + 1, cal.get(5)), live.viewModel.run { listOf(year, month, day) })
        assertEquals("Yard", live.viewModel.previewConfig.ipAddress)
        // The alarm's time of day is what the timeline looks for among the day's clips.
        assertEquals(at.time, live.viewModel.lastTimestamp)
    }
}
