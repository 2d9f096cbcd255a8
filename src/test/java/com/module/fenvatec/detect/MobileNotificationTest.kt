/*
 * Drives the mobile notification settings screen under Robolectric for a logged-in camera. Each
 * test opens the activity from the intent that tapping hub row 12 produces, takes the last
 * MobileNotificationFragment, and reads or writes its schedule rows by id through their liveData.
 * saveAndReopen persists changes: it taps the app bar's end button, waits for the repository to
 * report no pending changes, finishes the activity and opens a fresh one. The asserted values
 * therefore come from a new read, not from the old fragment. The `did` set in logIn is used by
 * every open call until logOut runs after the test.
 */
package com.module.fenvatec.detect

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.obrora.uikit.progress.IndicatorSeekBar
import app.config.ConfigStore
import app.fenvatec.mobilenotification.handlers.ScheduleDataListener
import app.ui.model.ValueHolder
import app.ui.model.item.BaseItem
import app.ui.model.item.CheckItem
import app.ui.model.item.NextItem
import app.ui.model.item.RecyclerCheckItem
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationActivity
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationScheduleFragment
import com.module.fenvatec.guide.ScheduleGuideFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mobile notification with its schedule, opened from the settings hub's row 12. */
@RunWith(RobolectricTestRunner::class)
class MobileNotificationTest {
    /**
     * Set before each test from logInWithCamera and passed to every tapRow call; being lateinit,
     * it is only usable between logIn and close.
     */
    private lateinit var did: String

    @Before
    fun logIn() { did = SettingsTestSupport.logInWithCamera() }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): MobileNotificationActivity {
        val intent = SettingsTestSupport.tapRow(did, 12)
        val activity = SettingsTestSupport.open(MobileNotificationActivity::class.java, intent)
        // The activity is returned only once the schedule list has items, so row lookups in the
        // tests do not run against an empty list.
        waitUntil { main(activity).viewModel.schedulesList.isNotEmpty() }
        return activity
    }

    /**
     * last() picks the newest MobileNotificationFragment, which matters once guide or schedule
     * fragments are added on top; it throws if none is attached.
     */
    private fun main(a: MobileNotificationActivity) = a.supportFragmentManager.fragments.filterIsInstance<MobileNotificationFragment>().last()

    @Suppress("UNCHECKED_CAST")
    private fun row(f: MobileNotificationFragment, id: Int) = f.viewModel.schedulesList.map { it as BaseItem<Any> }.single { it.id == id }

    private fun types(f: MobileNotificationFragment) =
        (row(f, 1) as RecyclerCheckItem).liveData.value!!.map { it as CheckItem }.associate { it.id to it.liveData.value }

    private fun saveAndReopen(a: MobileNotificationActivity): MobileNotificationFragment {
        val f = main(a)
        // Save must already be enabled, which proves the screen registered the change before the
        // click.
        assertTrue(f.binding.appBar.tvEnd.isEnabled)
        f.binding.appBar.tvEnd.performClick()
        // Waits for hasChanges to turn false before finishing; finishing earlier could reopen on
        // values the save has not yet written.
        waitUntil { f.viewModel.repository.hasChanges.value == false }
        a.finish()
        return main(open())
    }

    @Test
    fun readsTheDeviceValuesAndASavedChangeIsWhatTheNextReadShows() {
        val f = main(open())
        // Starting values: row 0 on, row 3 at 60, and types 4 and 5 both checked.
        assertEquals(true, row(f, 0).liveData.value)
        assertEquals(60, row(f, 3).liveData.value)
        assertEquals(mapOf(4 to true, 5 to true), types(f))
        row(f, 0).liveData.value = false
        row(f, 3).liveData.value = 120
        // idle lets the liveData observers run, so the changes reach the repository and enable
        // save.
        idle()
        val again = saveAndReopen(f.requireActivity() as MobileNotificationActivity)
        assertEquals(false, row(again, 0).liveData.value)
        assertEquals(120, row(again, 3).liveData.value)
    }

    @Test
    fun theIntervalIsDraggedToAValueBetweenItsEnds() {
        val f = main(open())
        val list = f.binding.notificationList
        // Measuring and laying out the list at 1080x6000 makes the RecyclerView bind its rows, so
        // findViewByPosition can return the interval row's view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        idle()
        // The adapter position of the item with id 3 is looked up rather than fixed, so reordering
        // the rows does not break the test.
        val item = list.layoutManager!!.findViewByPosition(f.mAdapter.data.indexOfFirst { (it as BaseItem<*>).id == 3 }) as ViewGroup
        // The row must hold exactly one IndicatorSeekBar among its direct children; single fails
        // otherwise.
        val bar = (0 until item.childCount).map { item.getChildAt(it) }.filterIsInstance<IndicatorSeekBar>().single()
        assertTrue(bar.isShown)
        // The track is drawn 9dp from the bar's top (2dp padding, half of its 14dp height).
        val y = 9 * bar.resources.displayMetrics.density
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down then up at the bar's horizontal middle, at the track's height, is a tap that
            // moves the thumb to that point.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width / 2f, y, 0))
        idle()
        val interval = row(f, 3).liveData.value as Int
        // Only a range is checked because the tap lands at the middle of the track; the message
        // shows the actual value if it falls outside 200..400.
        assertTrue("$interval", interval in 200..400)
        // The dragged value must come back unchanged after save and reopen.
        assertEquals(interval, row(saveAndReopen(f.requireActivity() as MobileNotificationActivity), 3).liveData.value)
    }

    @Test
    fun leavingWithAnUnsavedChangeAsksFirst() {
        val f = main(open())
        row(f, 3).liveData.value = 30
        idle()
        // The back icon is tapped while row 3 holds an unsaved 30.
        f.binding.appBar.ivStart.performClick()
        idle()
        // Leaving must not finish the activity; askToSave must return the prompt instead.
        assertFalse(f.requireActivity().isFinishing)
        assertTrue(SettingsTestSupport.askToSave() != null)
    }

    @Test
    fun aNotificationTypeUncheckedIsNoLongerSent() {
        val f = main(open())
        // Row 1's type items are put into the simple adapter directly, so the child-click listener
        // can be called at a position without laying out the nested list.
        f.mSimpleItemAdapter.setList((row(f, 1) as RecyclerCheckItem).liveData.value!!)
        val view = android.view.View(f.requireContext()).apply { id = com.module.fenvatec.R.id.iv_check }
        // The click is given a new View with id iv_check at adapter position 1, which the
        // assertion below shows is type 5.
        f.mSimpleItemAdapter.getOnItemChildClickListener()!!.onItemChildClick(f.mSimpleItemAdapter, view, 1)
        idle()
        assertEquals(mapOf(4 to true, 5 to false), types(f))
        assertEquals(mapOf(4 to true, 5 to false), types(saveAndReopen(f.requireActivity() as MobileNotificationActivity)))
    }

    @Test
    fun theScheduleOpensThroughItsGuideOnceAndAnEditedDayIsSaved() {
        val a = open()
        (row(main(a), 2) as NextItem).liveData.value = ValueHolder(Unit)
        idle()
        val guide = a.supportFragmentManager.fragments.last() as ScheduleGuideFragment
        val never = guide.requireView().findViewById<android.widget.CheckBox>(com.module.fenvatec.R.id.cb_not_show_again)
        // The box is marked pressed and then checked, as a user tap would leave it.
        never.isPressed = true
        never.isChecked = true
        guide.requireView().findViewById<android.view.View>(com.module.fenvatec.R.id.btn_got_it).performClick()
        idle()
        // The guide's opt-out is stored in the user config under this key; it defaults to false
        // when absent.
        assertEquals(true, ConfigStore.userConfig!!.getBoolean("notification_schedule_guide_never_display", false))
        val schedule = a.supportFragmentManager.fragments.last() as MobileNotificationScheduleFragment
        // Seven days by 24 hours, all 1 except hours 0 to 5 of day 0, so week[0] starts
        // 0,0,0,0,0,0,1.
        val week = List(7) { d -> List(24) { h -> if (d == 0 && h < 6) 0 else 1 } }
        // The new week is fed to the schedule fragment through a ScheduleDataListener rather than
        // by touching its grid.
        ScheduleDataListener(schedule).onData24Changed(week)
        idle()
        // Back leaves the schedule fragment so the main fragment is on top for saveAndReopen.
        a.onBackPressedDispatcher.onBackPressed()
        idle()
        val again = saveAndReopen(a)
        // Only day 0 is compared, since it is the one day that differs from all ones.
        assertEquals(week[0], again.viewModel.repository.data!!.notificationSchedule[0].dayValue)
        (row(again, 2) as NextItem).liveData.value = ValueHolder(Unit)
        idle()
        assertTrue(again.requireActivity().supportFragmentManager.fragments.last() is MobileNotificationScheduleFragment)
    }
}
