/*
 * Walks InitDeviceActivity from its first screen to the time-zone screen through layout_end, then
 * sets a zone on the camera. The zone list loads into the fragment's adapter with London first. A
 * zone is picked by calling the adapter's item click listener at position 4. The result is read
 * from FakeCloud's SystemTime/Get value for the did, where Asia/Tokyo and city_name Tokyo are
 * expected. The second test leaves for the storage step and comes back, checking that the same
 * fragment instance still sets the zone.
 */
package com.selmelin.adddevice

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.selmelin.adddevice.successful.FormatStorageFragment
import com.selmelin.adddevice.successful.InitDeviceActivity
import com.selmelin.adddevice.successful.SetTimeZoneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.sdk.FakeCloud

/** First setup loads the time-zone list from the web stand-in and sets the camera's zone. */
@RunWith(RobolectricTestRunner::class)
class SetTimeZoneTest : AddDeviceTestBase() {

    @Test
    fun pickingAZoneSetsItOnTheCamera() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InitDeviceActivity::class.java)
            .putExtra("device_type", "RC0001").putExtra("device_id", did)
        val activity = Robolectric.buildActivity(InitDeviceActivity::class.java, intent).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        // layout_end on the first screen leads to the time-zone screen.
        host.childFragmentManager.primaryNavigationFragment!!.view!!.findViewById<android.view.View>(R.id.layout_end).performClick()
        idle()
        val zones = host.childFragmentManager.primaryNavigationFragment as SetTimeZoneFragment
        // The list arrives after the screen opens, so the wait holds until the adapter has data.
        until { zones.getAdapter().data.isNotEmpty() }
        assertEquals("London", zones.getAdapter().data[0].info.cityName)
        val b = zones.binding!!
        b.btnNext.performClick()
        idle()
        // Next with no zone picked only shows this toast.
        assertEquals("Please select a time zone.", toastText())
        // The listener is called directly with position 4, and Tokyo, the fifth entry of the
        // loaded list, is the zone expected on the camera.
        zones.getAdapter().getOnItemClickListener()!!.onItemClick(zones.getAdapter(), b.timeSettingsRv, 4)
        b.btnNext.performClick()
        until { FakeCloud.deviceValue(did, "/API/General/SystemTime/Get")?.contains("Asia/Tokyo") == true }
        assertTrue(FakeCloud.deviceValue(did, "/API/General/SystemTime/Get")!!.contains("\"city_name\":\"Tokyo\""))
    }

    @Test
    fun aZoneIsStillSetAfterComingBackFromTheStorageStep() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InitDeviceActivity::class.java)
            .putExtra("device_type", "RC0001").putExtra("device_id", did)
        val activity = Robolectric.buildActivity(InitDeviceActivity::class.java, intent).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        host.childFragmentManager.primaryNavigationFragment!!.view!!.findViewById<android.view.View>(R.id.layout_end).performClick()
        idle()
        val zones = host.childFragmentManager.primaryNavigationFragment as SetTimeZoneFragment
        until { zones.getAdapter().data.isNotEmpty() }
        zones.view!!.findViewById<android.view.View>(R.id.layout_end).performClick() // skip to the storage step
        until { host.childFragmentManager.primaryNavigationFragment is FormatStorageFragment }
        // layout_start on the storage screen goes back one step.
        host.childFragmentManager.primaryNavigationFragment!!.view!!.findViewById<android.view.View>(R.id.layout_start).performClick()
        // The identity check wants the same fragment object back with its view rebuilt, so its
        // adapter and binding are used again below.
        until { host.childFragmentManager.primaryNavigationFragment === zones && zones.view != null }
        // A pick made after coming back must still reach the camera.
        zones.getAdapter().getOnItemClickListener()!!.onItemClick(zones.getAdapter(), zones.binding!!.timeSettingsRv, 4)
        zones.binding!!.btnNext.performClick()
        until { FakeCloud.deviceValue(did, "/API/General/SystemTime/Get")?.contains("Asia/Tokyo") == true }
        assertTrue(FakeCloud.deviceValue(did, "/API/General/SystemTime/Get")!!.contains("\"city_name\":\"Tokyo\""))
    }
}
