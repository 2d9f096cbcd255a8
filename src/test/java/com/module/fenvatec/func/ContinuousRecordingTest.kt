/*
 * Tests continuous recording from hub row 14. open waits until the RecordingFragment's view model
 * holds its two items, a SwitchItem and a NextItem to the schedule. Saving goes through the app
 * bar's end button, which the tests show enabled only while a change is unsaved. The schedule row
 * shows ScheduleGuideFragment first; with the app config flag
 * recording_guide_schedule_never_display set to true, RecordingScheduleFragment opens directly.
 */
package com.module.fenvatec.func

import app.config.ConfigStore
import app.ui.model.ValueHolder
import app.ui.model.item.NextItem
import app.ui.model.item.SwitchItem
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.functionsettings.continuousrecording.RecordingActivity
import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment
import com.module.fenvatec.functionsettings.continuousrecording.RecordingScheduleFragment
import com.module.fenvatec.guide.ScheduleGuideFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Continuous recording with its schedule, opened from the settings hub's row 14. */
@RunWith(RobolectricTestRunner::class)
class ContinuousRecordingTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): RecordingActivity {
        val intent = SettingsTestSupport.tapRow(did, 14)
        val activity = SettingsTestSupport.open(RecordingActivity::class.java, intent)
        // Safe calls cover the time before the fragment is attached; a size of 2 means both items
        // are loaded.
        waitUntil { list(activity)?.recordingViewModel?.items?.size == 2 }
        return activity
    }

    /**
     * Returns null when no RecordingFragment, or more than one, is attached.
     */
    private fun list(a: RecordingActivity) = a.supportFragmentManager.fragments.filterIsInstance<RecordingFragment>().singleOrNull()

    private fun switch(f: RecordingFragment) = f.recordingViewModel.items.filterIsInstance<SwitchItem>().single()

    @Test
    fun readsTheDeviceValueAndASavedChangeIsWhatTheNextReadShows() {
        val f = list(open())!!
        assertEquals(true, switch(f).liveData.value)
        // Save stays disabled until something changes.
        assertFalse(f.binding.appBar.tvEnd.isEnabled)
        switch(f).liveData.value = false
        idle()
        assertTrue(f.binding.appBar.tvEnd.isEnabled)
        f.binding.appBar.tvEnd.performClick()
        // Save turning disabled again marks the save as done, so finishing afterwards does not
        // lose it.
        waitUntil { !f.binding.appBar.tvEnd.isEnabled }
        f.requireActivity().finish()
        assertEquals(false, switch(list(open())!!).liveData.value)
    }

    @Test
    fun theScheduleRowShowsTheGuideUntilItIsTurnedOff() {
        val activity = open()
        val row = list(activity)!!.recordingViewModel.items.filterIsInstance<NextItem>().single()
        row.liveData.value = ValueHolder(Unit)
        waitUntil { activity.supportFragmentManager.fragments.any { it is ScheduleGuideFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is ScheduleGuideFragment })
        activity.finish()

        // The flag is written to appConfig before the second open, so the schedule opens with no
        // guide.
        ConfigStore.appConfig.setBoolean("recording_guide_schedule_never_display", true)
        val again = open()
        list(again)!!.recordingViewModel.items.filterIsInstance<NextItem>().single().liveData.value = ValueHolder(Unit)
        waitUntil { again.supportFragmentManager.fragments.any { it is RecordingScheduleFragment } }
        assertTrue(again.supportFragmentManager.fragments.any { it is RecordingScheduleFragment })
    }

    @Test
    fun leavingWithAnUnsavedChangeAsksFirst() {
        val f = list(open())!!
        switch(f).liveData.value = false
        idle()
        f.binding.appBar.ivStart.performClick()
        idle()
        // The back icon must not finish the activity while the switch change is unsaved.
        assertFalse(f.requireActivity().isFinishing)
        assertTrue(SettingsTestSupport.askToSave() != null)
    }
}
