package app.message

import android.os.Looper
import app.message.callback.MessageManagerClickListener
import com.client.message.ui.AlertMessageFragment
import com.client.message.ui.MessageManagerFragment
import com.client.message.ui.SysMessageFragment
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

/** Jobs 81-82: the Messages tab lists alarms and system messages and marks them read. */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openMessages(): MessageManagerFragment {
        val login = StartChain.launch()
        val did = FakeCloud.seedDevice(StartChain.EMAIL, "CAM0002", "Yard")
        FakeCloud.seedAlarm(did, "Motion")
        FakeCloud.seedAlarm(did, "Sound")
        val main = StartChain.logIn(login) as MainActivity
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_messages
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentByTag("tag_message") as MessageManagerFragment
    }

    @Test
    fun alertListShowsAlarmsAndMarksRead() {
        val manager = openMessages()
        val alert = manager.childFragmentManager.findFragmentByTag("tag_alert") as AlertMessageFragment
        waitFor { alert.alertMessageAdapter.data.size == 2 }
        assertEquals(listOf("Sound", "Motion"), alert.alertMessageAdapter.data.map { it.alertMessageData.type })
        assertEquals("Yard", alert.alertMessageAdapter.data[0].deviceName)
        // nothing checked: the read button only says so
        alert.setAllSelected(false)
        assertEquals(2, alert.alertMessageAdapter.data.count { !it.alertMessageData.isRead })
        MessageManagerClickListener(manager).onClick(null)
        waitFor { alert.alertMessageAdapter.data.all { it.alertMessageData.isRead } }
        assertTrue(alert.alertMessageAdapter.data.all { it.alertMessageData.isRead })
        alert.loadAlertMessages()
        waitFor { manager.messageViewModel.unreadNumLiveData.value?.alarmNum == 0 }
        assertEquals(0, manager.messageViewModel.unreadNumLiveData.value!!.alarmNum)
    }

    @Test
    fun systemMessagesReadAll() {
        val manager = openMessages()
        manager.binding!!.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val sys = manager.childFragmentManager.findFragmentByTag("tag_system") as SysMessageFragment
        waitFor { sys.adapter.data.isNotEmpty() }
        assertEquals("Your account is ready.", sys.adapter.data[0].detail)
        MessageManagerClickListener(manager).onClick(null)
        waitFor { sys.adapter.data.all { it.systemMessageData.isRead } }
        assertTrue(sys.adapter.data.all { it.systemMessageData.isRead })
        sys.loadMessages()
        waitFor { manager.messageViewModel.unreadNumLiveData.value?.systemNum == 0 }
        assertEquals(0, manager.messageViewModel.unreadNumLiveData.value!!.systemNum)
    }
}
