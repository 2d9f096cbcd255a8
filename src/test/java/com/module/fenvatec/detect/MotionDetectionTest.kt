/*
 * Tests the motion detection screen, reached through the real settings hub list rather than a
 * prepared intent. open lays out the hub list, clicks the row for node 8, and opens
 * MotionDetectionActivity with the intent that click started. Each test reads range items by id
 * from the fragment's view model and changes them or the enable switch. It then saves through the
 * app bar and checks both the JSON the fake cloud holds for the motion detection Get API and what
 * a fresh open shows. The activity zone test instead checks the intent sent to
 * ActivityZoneActivity and the result returned from it.
 */
package com.module.fenvatec.detect

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.model.item.BaseItem
import app.ui.model.item.CheckExpandItem
import com.module.fenvatec.R
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneActivity
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionActivity
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import setting.node.SettingNode
import stubs.sdk.FakeCloud

/** Motion detection, opened from the settings hub's row 8 (the hub's preview data in PREVIEW_BUNDLE). */
@RunWith(RobolectricTestRunner::class)
class MotionDetectionTest {
    private lateinit var did: String

    @Before
    fun logIn() { did = SettingsTestSupport.logInWithCamera() }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): MotionDetectionFragment {
        val f = SettingsTestSupport.openHub(did)
        // Waits until node 8 is in the hub's adapter, so its position can be found.
        waitUntil { f.mAdapter.data.any { (it as? SettingNode)?.id == 8 } }
        val list = f.mBinding.settingList
        // Laying the list out at 1080x6000 makes the RecyclerView create its row views, so
        // findViewByPosition finds node 8's view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        list.layoutManager!!.findViewByPosition(f.mAdapter.data.indexOfFirst { (it as? SettingNode)?.id == 8 })!!.performClick()
        idle()
        // Robolectric records a started activity without launching it, so the intent is taken from
        // the application's shadow and opened by hand.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = SettingsTestSupport.open(MotionDetectionActivity::class.java, intent)
        // Exactly one MotionDetectionFragment is expected in the new activity.
        val motion = activity.supportFragmentManager.fragments.filterIsInstance<MotionDetectionFragment>().single()
        // Returns only once the range items are loaded, so row lookups find their ids.
        waitUntil { motion.viewModel.rangeItems.isNotEmpty() }
        return motion
    }

    @Suppress("UNCHECKED_CAST")
    private fun row(f: MotionDetectionFragment, id: Int) = f.viewModel.rangeItems.map { it as BaseItem<Any> }.single { it.id == id }

    /**
     * JSON the fake cloud last stored for this device's motion detection Get API; !! fails the
     * test if nothing is stored.
     */
    private fun device() = FakeCloud.deviceValue(did, "/API/AlertDetection/MotionDetection/Get")!!

    private fun save(f: MotionDetectionFragment) {
        f.binding.appBar.tvEnd.performClick()
        // The save counts as done when the activity finishes after the end button is clicked.
        waitUntil { f.requireActivity().isFinishing }
    }

    @Test
    fun showsTheDeviceValuesAndASavedChangeIsWhatTheNextReadShows() {
        val f = open()
        assertTrue(f.binding.enableSwitch.isChecked)
        // The starting values are the switch on and row 2 (sensitivity) at 50.
        assertEquals(50, row(f, 2).liveData.value)
        assertTrue(SettingsTestSupport.texts(f.requireView()).containsAll(listOf("Sensitivity", "Recording", "Activity zone")))
        row(f, 2).liveData.value = 80
        // The switch is pressed and clicked, turning it off from its checked start.
        f.binding.enableSwitch.isPressed = true
        f.binding.enableSwitch.performClick()
        // Leaving with an unsaved change asks first; its save button saves.
        f.binding.appBar.layoutStart.performClick()
        idle()
        assertFalse(f.requireActivity().isFinishing)
        // On the leave dialog, negative_button is the choice that saves, as the wait for finishing
        // and the device check below show.
        ShadowDialog.getLatestDialog().findViewById<View>(com.obrora.uikit.R.id.negative_button).performClick()
        waitUntil { f.requireActivity().isFinishing }
        // The switch and the sensitivity reach the device together in one JSON object.
        assertTrue(device().contains("\"motion_enable\":false,\"sensitivity\":80"))
        val again = open()
        assertFalse(again.binding.enableSwitch.isChecked)
        assertEquals(80, row(again, 2).liveData.value)
    }

    @Test
    fun choosingPersonReplacesAllMotionAndBringsHumanTracking() {
        val f = open()
        // Row 3 is absent before Person is chosen.
        assertFalse(f.viewModel.rangeItems.any { (it as BaseItem<*>).id == 3 })
        // Position in the simple adapter of the check-expand item with id 31.
        val person = f.mSimpleItemAdapter.data.indexOfFirst { (it as CheckExpandItem).id == 31 }
        val check = View(f.requireContext()).apply { id = R.id.iv_check }
        f.mSimpleItemAdapter.getOnItemChildClickListener()!!.onItemChildClick(f.mSimpleItemAdapter, check, person)
        idle()
        // Choosing item 31 unchecks item 22.
        assertEquals(false, f.mSimpleItemAdapter.data.map { it as CheckExpandItem }.single { it.id == 22 }.liveData.value)
        // Choosing it also adds row 3 to the range items, with value false.
        assertEquals(false, row(f, 3).liveData.value)
        save(f)
        // The saved detection_type holds only the Pedestrian ai type.
        assertTrue(device().contains("\"detection_type\":{\"ai_type\":[\"Pedestrian\"]}"))
        val again = open()
        assertEquals(true, again.mSimpleItemAdapter.data.map { it as CheckExpandItem }.single { it.id == 31 }.liveData.value)
        assertEquals(false, row(again, 3).liveData.value)
    }

    @Test
    fun theActivityZoneRowOpensTheEditorAndItsZonesCountAsSaved() {
        val f = open()
        val list = f.binding.detectionList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        // Clicks the row with id 0 in the quick node adapter, which starts the zone editor.
        list.layoutManager!!.findViewByPosition(f.quickNodeAdapter.data.indexOfFirst { (it as BaseItem<*>).id == 0 })!!.performClick()
        idle()
        // The editor is started for a result; its intent is read from the activity's shadow.
        val zone = shadowOf(f.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(ActivityZoneActivity::class.java.name, zone.component!!.className)
        val bundle = zone.getBundleExtra("PREVIEW_BUNDLE")!!
        // The preview bundle carries the grid size: COL 22 and ROW 18.
        assertEquals(listOf(22, 18), listOf(bundle.getInt("COL"), bundle.getInt("ROW")))
        // Eighteen integers are returned as the zone result; motionRect must equal this list
        // exactly.
        val rect = arrayListOf(0, 0, 6, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        // Delivers the result as if ActivityZoneActivity had finished with RESULT_OK.
        shadowOf(f.requireActivity()).receiveResult(zone, Activity.RESULT_OK, Intent().putIntegerArrayListExtra("ACTIVITY_ZONE_BACK_DATA", rect))
        idle()
        assertEquals(rect, f.viewModel.repository.channel!!.motionRect)
        f.binding.appBar.layoutStart.performClick()
        idle()
        // Back finishes at once without a prompt, so zones returned by the editor do not count as
        // an unsaved change.
        assertTrue(f.requireActivity().isFinishing)
    }
}
