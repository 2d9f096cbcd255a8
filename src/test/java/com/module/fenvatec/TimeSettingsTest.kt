/*
 * Drives the camera's time settings screen. Before each test it logs in and routes the time-zone
 * list URL to LocalWebServer, and open taps hub row 1 and starts TimeSettingsActivity, whose nav
 * host first shows TimeSettingsFragment. One test picks the 12-hour format and a new zone, saves
 * them and reads the device's stored SystemTime value from FakeCloud. The other takes the camera
 * offline before saving and expects the save-failed toast. The nav host is kept in a field because
 * the zone picker replaces the primary fragment, and each step must look up whichever fragment is
 * current.
 */
package com.module.fenvatec

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.endpoints2.DefaultEndpoints
import app.endpoints2.EndpointSource
import app.endpoints2.EndpointsProxy
import app.ui.model.item.NextItem
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.toast
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.general.timesettings.SelectTimeZoneFragment
import com.module.fenvatec.general.timesettings.TimeSettingsActivity
import com.module.fenvatec.general.timesettings.TimeSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.sdk.FakeCloud
import stubs.sdk.LocalWebServer

/** Time format and time zone, opened from the settings hub's row 1. */
@RunWith(RobolectricTestRunner::class)
class TimeSettingsTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
        // Delegation keeps every other endpoint of DefaultEndpoints and swaps only the time-zone
        // list URL. close puts the default back so later tests see the real endpoints.
        EndpointsProxy.delegate = object : EndpointSource by DefaultEndpoints.INSTANCE {
            override fun getTimeZoneListUrl() = LocalWebServer.localize(DefaultEndpoints.INSTANCE.getTimeZoneListUrl())
        }
    }

    @After
    fun close() {
        EndpointsProxy.delegate = DefaultEndpoints.INSTANCE
        SettingsTestSupport.logOut()
    }

    private lateinit var host: NavHostFragment

    private fun open(): TimeSettingsFragment {
        val intent = SettingsTestSupport.tapRow(did, 1)
        val activity = SettingsTestSupport.open(TimeSettingsActivity::class.java, intent)
        host = activity.supportFragmentManager.findFragmentById(R.id.time_settings_container) as NavHostFragment
        val f = host.childFragmentManager.primaryNavigationFragment as TimeSettingsFragment
        // Three range items mean the view model has built its rows from the device read. Tapping
        // earlier would find no children to click.
        waitUntil { f.viewModel.rangeItems.size == 3 }
        return f
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
    }

    /**
     * The zone row is the single NextItem with id 1, and its subLabelForEnd holds the zone name
     * shown at the row's end.
     */
    private fun zoneRow(f: TimeSettingsFragment) = f.viewModel.rangeItems.filterIsInstance<NextItem>().single { it.id == 1 }

    @Test
    fun twelveHourFormatAndANewZoneAreSavedAndReadBack() {
        val f = open()
        assertEquals("Europe/London", zoneRow(f).subLabelForEnd)
        // Save starts disabled and is enabled only once something has changed.
        assertTrue(!f.binding.appBar.tvEnd.isEnabled)
        layOut(f.binding.timeSettingsRv)
        // Child 0 of the outer list is the format row with its own nested list_rv. Both lists need
        // a fixed layout before getChildAt returns views. Nested child 1 is the choice that sets
        // timeFormat to 12.
        val formats = f.binding.timeSettingsRv.getChildAt(0).findViewById<RecyclerView>(R.id.list_rv)
        layOut(formats)
        formats.getChildAt(1).findViewById<View>(R.id.tv_check).performClick()
        idle()
        assertEquals(12, f.viewModel.repository.timeSettings!!.timeFormat)
        assertTrue(f.binding.appBar.tvEnd.isEnabled)

        f.binding.timeSettingsRv.getChildAt(1).performClick()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is SelectTimeZoneFragment }
        val zones = host.childFragmentManager.primaryNavigationFragment as SelectTimeZoneFragment
        waitUntil { zones.timeZoneList.size >= 2 }
        // Closes the dialog shown over the zone picker, through its negative button, before a zone
        // row is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(com.obrora.uikit.R.id.negative_button).performClick()
        layOut(zones.binding.timeSettingsRv)
        // Choosing row 1 pops back to TimeSettingsFragment, so that fragment is looked up again.
        // Its zone is then expected to be Europe/Paris.
        zones.binding.timeSettingsRv.getChildAt(1).performClick()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is TimeSettingsFragment }
        val back = host.childFragmentManager.primaryNavigationFragment as TimeSettingsFragment
        waitUntil { back.viewModel.repository.timeSettings?.timeZone == "Europe/Paris" }
        back.binding.appBar.tvEnd.performClick()
        // The save is asynchronous, so the device value is polled. time_format 12 and city_name
        // Paris together show that both edits reached the device.
        waitUntil { FakeCloud.deviceValue(did, "/API/General/SystemTime/Get")!!.contains("Paris") }
        val saved = FakeCloud.deviceValue(did, "/API/General/SystemTime/Get")!!
        assertTrue(saved, saved.contains("\"time_format\":12") && saved.contains("\"city_name\":\"Paris\""))
    }

    @Test
    fun aSaveTheCameraRefusesToastsThatTheSaveFailed() {
        val f = open()
        layOut(f.binding.timeSettingsRv)
        val formats = f.binding.timeSettingsRv.getChildAt(0).findViewById<RecyclerView>(R.id.list_rv)
        layOut(formats)
        formats.getChildAt(1).findViewById<View>(R.id.tv_check).performClick()
        idle()
        // The camera goes offline only after the format change, so Save is already enabled.
        // Resetting ShadowToast means that only a toast raised by this save can end the wait.
        FakeCloud.setOnline(did, false)
        ShadowToast.reset()
        f.binding.appBar.tvEnd.performClick()
        waitUntil { toast() != null }
        assertEquals(f.getString(R.string.remote_setting_save_failed), toast())
    }
}
