/*
 * Checks the time-zone warning path. The camera's zone is cleared in FakeCloud, and the device
 * list is hosted alone in a plain activity. Tapping the first row's warning opens the time-zone
 * screen, and the chosen zone is then read back from the fake camera's system time.
 */
package com.selmelin.adddevice

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.module.device.devicelist.DeviceListFragment
import com.selmelin.adddevice.successful.SetTimeZoneFragment
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.sdk.FakeCloud

/** A camera whose time zone was never set shows the warning on home; tapping it opens /device/timezone, which sets the zone. */
@RunWith(RobolectricTestRunner::class)
class DeviceTimeZoneTest : AddDeviceTestBase() {

    @Test
    fun theWarningLeadsToSettingTheZone() {
        FakeCloud.clearTimezone(did)
        logInOnScreen()
        val list = DeviceListFragment()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its binding can be read on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val rv = list.binding.recyclerView
        var warning: View? = null
        until {
            // Measured and laid out again on every poll, so rows that arrive later become child
            // views.
            rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
            warning = rv.getChildAt(0)?.findViewById<View>(com.module.device.R.id.layout_time_zone)?.takeIf { it.visibility == View.VISIBLE }
            warning != null
        }
        warning!!.performClick()
        val activity = StartChain.open(StartChain.nextStarted()!!) as SetTimeZoneActivity
        assertEquals(did, activity.viewModel.did)
        val zones = activity.supportFragmentManager.findFragmentById(R.id.container) as SetTimeZoneFragment
        until { zones.getAdapter().data.isNotEmpty() }
        // Selects position 4; the checks below expect that entry to be Tokyo.
        zones.getAdapter().getOnItemClickListener()!!.onItemClick(zones.getAdapter(), zones.binding!!.timeSettingsRv, 4)
        zones.binding!!.btnNext.performClick()
        // Polls until the saved zone has reached the fake camera.
        until { FakeCloud.deviceValue(did, "/API/General/SystemTime/Get")?.contains("Asia/Tokyo") == true }
        assertTrue(FakeCloud.deviceValue(did, "/API/General/SystemTime/Get")!!.contains("\"city_name\":\"Tokyo\""))
    }
}
