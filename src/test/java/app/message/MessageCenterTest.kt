package app.message

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ListView
import androidx.appcompat.view.menu.MenuAdapter
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.client.message.ui.AlertMessageFragment
import com.client.message.ui.FilterFragment
import com.client.message.ui.MessageManagerFragment
import com.client.message.ui.SysMessageFragment
import com.module.home.MainActivity
import com.module.home.R
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.sdk.FakeCloud

/** The Messages tab lists, filters, marks read and deletes alarms and system messages. */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    private fun waitFor(ms: Long = 5000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Taps a row's button, as the user does after swiping the row open. */
    private fun tapRow(rv: RecyclerView, pos: Int, id: Int) {
        rv.scrollToPosition(pos)
        shadowOf(Looper.getMainLooper()).idle()
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id).performClick()
    }

    /** The toolbar's menu: picks [item], then confirms its dialog. */
    private fun menu(manager: MessageManagerFragment, item: Int) {
        manager.binding!!.toolbarBinding.ivAction.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val list = popup as? ListView ?: popup.findViewById(android.R.id.list)
        val adapter = list.adapter as MenuAdapter
        list.performItemClick(null, (0 until adapter.count).first { adapter.getItem(it).itemId == item }, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(com.obrora.uikit.R.id.negative_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openMessages(): MessageManagerFragment {
        val login = StartChain.launch()
        val did = FakeCloud.seedDevice(StartChain.EMAIL, "CAM0002", "Yard")
        FakeCloud.seedAlarm(did, "Motion")
        FakeCloud.seedAlarm(did, "Sound")
        FakeCloud.seedAlarm(FakeCloud.seedDevice(StartChain.EMAIL, "CAM0003", "Gate"), "Sound")
        val main = StartChain.logIn(login) as MainActivity
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_messages
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentByTag("tag_message") as MessageManagerFragment
    }

    @Test
    fun alertListShowsAlarmsAndMarksRead() {
        val manager = openMessages()
        val alert = manager.childFragmentManager.findFragmentByTag("tag_alert") as AlertMessageFragment
        waitFor { alert.alertMessageAdapter.data.size == 3 }
        assertEquals(listOf("Gate", "Yard", "Yard"), alert.alertMessageAdapter.data.map { it.deviceName })
        assertEquals(listOf("Sound", "Sound", "Motion"), alert.alertMessageAdapter.data.map { it.alertMessageData.type })
        // nothing checked: the read button only says so
        alert.binding!!.ivCheckAllHaveRead.performClick()
        assertEquals(3, alert.alertMessageAdapter.data.count { !it.alertMessageData.isRead })
        // the row's delete button removes it here and on the cloud
        tapRow(alert.binding!!.messageRecycle, 0, R.id.message_item_delete)
        waitFor { alert.alertMessageAdapter.data.size == 2 }
        assertEquals(listOf("Yard", "Yard"), alert.alertMessageAdapter.data.map { it.deviceName })
        alert.loadAlertMessages()
        waitFor { manager.messageViewModel.unreadNumLiveData.value?.alarmNum == 2 }
        assertEquals(2, manager.messageViewModel.unreadNumLiveData.value!!.alarmNum)
        menu(manager, R.id.message_read_all)
        waitFor { alert.alertMessageAdapter.data.all { it.alertMessageData.isRead } }
        assertTrue(alert.alertMessageAdapter.data.all { it.alertMessageData.isRead })
        alert.loadAlertMessages()
        waitFor { manager.messageViewModel.unreadNumLiveData.value?.alarmNum == 0 }
        assertEquals(0, manager.messageViewModel.unreadNumLiveData.value!!.alarmNum)
    }

    @Test
    fun aFailedReloadLeavesTheEmptyListSayingNoMessages() {
        val manager = openMessages()
        val alert = manager.childFragmentManager.findFragmentByTag("tag_alert") as AlertMessageFragment
        waitFor { alert.alertMessageAdapter.data.size == 3 }
        // back from the System tab the list is reloaded; the second time only newer alarms are asked for, and the cloud fails that
        for (fail in listOf(false, true)) {
            FakeCloud.setFailing("/usr/msg_center/get_alarm_msg", fail)
            manager.binding!!.tabLayout.getTabAt(1)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            manager.binding!!.tabLayout.getTabAt(0)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            waitFor { alert.alertViewModel.readStateLiveData.value == false }
        }
        FakeCloud.setFailing("/usr/msg_center/get_alarm_msg", false)
        menu(manager, R.id.message_delete_all)
        waitFor { alert.alertMessageAdapter.data.isEmpty() }
        val rv = alert.binding!!.messageRecycle
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // the delete went through, so the empty list says there are no messages, not that the network is down
        val shown = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertNull(shown.findViewById<View>(R.id.btn_message_retry))
        assertEquals(alert.getString(com.client.message.R.string.message_empty), (shown as ViewGroup).children.filterIsInstance<TextView>().single().text.toString())
    }

    @Test
    fun systemMessagesReadAll() {
        val manager = openMessages()
        manager.binding!!.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val sys = manager.childFragmentManager.findFragmentByTag("tag_system") as SysMessageFragment
        waitFor { sys.adapter.data.isNotEmpty() }
        assertEquals("Your account is ready.", sys.adapter.data[0].detail)
        menu(manager, R.id.message_read_all)
        waitFor { sys.adapter.data.all { it.systemMessageData.isRead } }
        assertTrue(sys.adapter.data.all { it.systemMessageData.isRead })
        sys.loadMessages()
        waitFor { manager.messageViewModel.unreadNumLiveData.value?.systemNum == 0 }
        assertEquals(0, manager.messageViewModel.unreadNumLiveData.value!!.systemNum)
        // the row's delete button removes it here and on the cloud: a reload finds none
        tapRow(sys.binding!!.rvList, 0, R.id.item_delete)
        waitFor { sys.adapter.data.isEmpty() }
        sys.loadMessages()
        waitFor(500) { false }
        assertTrue(sys.adapter.data.isEmpty())
    }

    @Test
    fun filterByTypeAndDevice() {
        val manager = openMessages()
        val alert = manager.childFragmentManager.findFragmentByTag("tag_alert") as AlertMessageFragment
        waitFor { alert.alertMessageAdapter.data.size == 3 }
        manager.binding!!.toolbarBinding.ivFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val filter = manager.childFragmentManager.findFragmentByTag("tag_filter") as FilterFragment
        waitFor { filter.adapter.data.size > 2 }
        val rv = filter.binding!!.recyclerView
        // untick the type Motion and the device Gate, then apply
        for (name in listOf("Motion", "Gate"))
            tapRow(rv, filter.adapter.data.indexOfFirst { (it as? app.message.filter.model.FilterSecondNode)?.title == name }, R.id.tv_second_text)
        manager.binding!!.toolbarBinding.tvSubtitle.performClick()
        waitFor { alert.alertMessageAdapter.data.size == 1 }
        assertEquals(listOf("Yard" to "Sound"), alert.alertMessageAdapter.data.map { it.deviceName to it.alertMessageData.type })
    }
}
