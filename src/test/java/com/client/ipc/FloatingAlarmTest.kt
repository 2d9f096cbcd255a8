/*
 * Switches a camera's siren on through a live-view model without opening live view, then works the
 * row that appears in FloatingManager's floating list. until idles the main looper every 20 ms up
 * to a timeout and fails with its message, while row lays the list out by hand and returns its
 * first row or null. Tapping the row's name must start live view for that camera. Its close button
 * must then make the fake cloud record the siren as off, after which the row disappears.
 */
package com.client.ipc

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.device.DeviceRepository
import app.ui.floating.FloatingManager
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.obrora.uikit.floating.FloatingListView
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** A camera's siren shows in the app-wide floating alarm list; tapping its row opens the camera's live view, its close button switches the siren off. */
@RunWith(RobolectricTestRunner::class)
class FloatingAlarmTest {
    /**
     * Checks done once more after the loop, so a condition met on the last round still passes.
     */
    private fun until(what: String, ms: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(what, done())
    }

    /**
     * Returns null while there is no floating layout or no row yet; the by-hand layout into
     * 800×800 makes the recycler create its first child.
     */
    private fun row(): View? = (FloatingManager.floatingLayout as FloatingListView?)?.getRecyclerView()?.let { rv ->
        rv.measure(0, 0); rv.layout(0, 0, 800, 800); rv.getChildAt(0)
    }

    @Test
    fun sirenShowsInTheFloatingListAndClosesFromIt() {
        StartChain.logIn(StartChain.launch())
        var did: String? = null
        // Waits until the device list is loaded after login, so the cloud id maps to a device id.
        until("the camera is known") { did = DeviceRepository.getDeviceByCloudId("CAM0001")?.devId; did != null }
        // A standalone view model whose prefix is set to the did is enough to send the siren
        // command.
        IpcActivityViewModel(RuntimeEnvironment.getApplication()).apply { previewConfig.prefix = did!! }.enableSirenAlarm(true)
        until("the floating list shows the alarm") { row() != null }
        assertEquals("Front door", row()!!.findViewById<TextView>(R.id.tv_name).text.toString())
        // Taps are throttled to one per 800 ms of uptime.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        row()!!.findViewById<View>(R.id.tv_name).performClick()
        val live = StartChain.nextStarted()!!
        assertEquals(IpcPreviewActivity::class.java.name, live.component!!.className)
        assertEquals(did, live.getStringExtra("did"))
        assertEquals("CAM0001", (StartChain.open(live) as IpcPreviewActivity).cloudId)
        // Another second of looper time so the close tap, too, falls outside the throttle window
        // after the name tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        row()!!.findViewById<View>(R.id.iv_alarm_close).performClick()
        until("the siren is switched off at the camera") {
            // Checks the JSON the fake cloud stored for the siren path.
            FakeCloud.deviceValue(did!!, "/API/Preview/AlarmSiren")!!.contains("\"alarm_siren_enable\":false")
        }
        until("the row is gone") { row() == null }
    }
}
