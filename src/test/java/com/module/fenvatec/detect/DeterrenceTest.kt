/*
 * Checks the deterrence screen against the seeded camera. Each test logs in, taps hub row 11 and
 * waits for the main fragment's items. Rows are found by id and edited through their LiveData or
 * the screen's own listeners. saveAndReopen presses Save, waits for the repository's changed flag
 * to clear, then finishes and reopens the screen, so every assert after it reads fresh device
 * data. The tests cover saved values, the prompt on leaving unsaved, the two light modes and a
 * schedule per deterrent.
 */
package com.module.fenvatec.detect

import app.fenvatec.deterrence.CheckItemClickListener
import app.fenvatec.deterrence.ScheduleDataListener
import com.module.fenvatec.base.SimpleItemAdapter
import app.ui.model.ValueHolder
import app.ui.model.item.BaseItem
import app.ui.model.item.CheckItem
import app.ui.model.item.NextItem
import app.ui.model.item.RecyclerCheckItem
import app.ui.model.item.SwitchItem
import com.module.fenvatec.R
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.alarm.deterrence.DeterrenceActivity
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment
import com.module.fenvatec.alarm.deterrence.DeterrenceScheduleFragment
import com.module.fenvatec.guide.ScheduleGuideFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Deterrence (light, siren, schedule), opened from the settings hub's row 11. */
@RunWith(RobolectricTestRunner::class)
class DeterrenceTest {
    private lateinit var did: String

    @Before
    fun logIn() { did = SettingsTestSupport.logInWithCamera() }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): DeterrenceActivity {
        val intent = SettingsTestSupport.tapRow(did, 11)
        val activity = SettingsTestSupport.open(DeterrenceActivity::class.java, intent)
        waitUntil { main(activity).viewModel.items.isNotEmpty() }
        return activity
    }

    /**
     * Takes the newest DeterrenceFragment in the activity's fragment manager.
     */
    private fun main(a: DeterrenceActivity) = a.supportFragmentManager.fragments.filterIsInstance<DeterrenceFragment>().last()

    @Suppress("UNCHECKED_CAST")
    private fun row(f: DeterrenceFragment, id: Int): BaseItem<Any> {
        // Rows nested under a SwitchItem live in its childNode, not in items, so they are
        // flattened in. single fails if an id is missing or repeated.
        val all = f.viewModel.items.flatMap { listOf(it) + ((it as? SwitchItem)?.childNode ?: emptyList()) }
        return all.map { it as BaseItem<Any> }.single { it.id == id }
    }

    private fun saveAndReopen(a: DeterrenceActivity): DeterrenceFragment {
        val f = main(a)
        // Save must already be enabled, which shows that the edits were registered as a change.
        assertTrue(f.binding.appBar.tvEnd.isEnabled)
        f.binding.appBar.tvEnd.performClick()
        waitUntil { f.viewModel.repository.changedStateLive.value == false }
        a.finish()
        return main(open())
    }

    @Test
    fun readsTheDeviceValuesAndASavedChangeIsWhatTheNextReadShows() {
        val f = main(open())
        assertEquals(false, row(f, 0).liveData.value)
        assertEquals(false, row(f, 6).liveData.value)
        assertEquals(60, row(f, 10).liveData.value)
        // Rows 6, 7 and 10 change together, so one save carries a Boolean and two numbers.
        row(f, 6).liveData.value = true
        row(f, 7).liveData.value = 80
        row(f, 10).liveData.value = 120
        idle()
        val again = saveAndReopen(f.requireActivity() as DeterrenceActivity)
        assertEquals(true, row(again, 6).liveData.value)
        assertEquals(80, row(again, 7).liveData.value)
        assertEquals(120, row(again, 10).liveData.value)
    }

    @Test
    fun leavingWithAnUnsavedChangeAsksFirst() {
        val f = main(open())
        row(f, 0).liveData.value = true
        idle()
        // ivStart is the back control. With row 0 changed, the activity stays open and the
        // save-or-discard dialog that askToSave finds is shown.
        f.binding.appBar.ivStart.performClick()
        idle()
        assertFalse(f.requireActivity().isFinishing)
        assertTrue(SettingsTestSupport.askToSave() != null)
    }

    @Test
    fun theLightModeIsOneOfSteadyOrStrobe() {
        val f = main(open())
        val modes = (row(f, 1) as RecyclerCheckItem).liveData.value!!.map { it as CheckItem }
        assertEquals(listOf(true, false), modes.map { it.liveData.value })
        // A separate adapter holding the same CheckItems, plus a view with id iv_check, lets
        // CheckItemClickListener handle position 1 as a tap there would.
        val adapter = SimpleItemAdapter(null, f.viewLifecycleOwner).apply { setList(modes) }
        val view = android.view.View(f.requireContext()).apply { id = R.id.iv_check }
        CheckItemClickListener(f).onItemChildClick(adapter, view, 1)
        idle()
        assertEquals(listOf(false, true), modes.map { it.liveData.value })
        // Position 1 is the second mode and is stored as whiteLightMode 1. The first mode is
        // unticked, so only one mode is on.
        assertEquals(1, f.viewModel.repository.deterrenceData!!.whiteLightMode)
        val again = saveAndReopen(f.requireActivity() as DeterrenceActivity)
        assertEquals(listOf(false, true), (row(again, 1) as RecyclerCheckItem).liveData.value!!.map { (it as CheckItem).liveData.value })
    }

    @Test
    fun theScheduleHasATabPerDeterrentAndAnEditedDayIsSaved() {
        val a = open()
        (row(main(a), 9) as NextItem).liveData.value = ValueHolder(Unit)
        idle()
        val guide = a.supportFragmentManager.fragments.last() as ScheduleGuideFragment
        guide.requireView().findViewById<android.view.View>(R.id.btn_got_it).performClick()
        idle()
        val schedule = a.supportFragmentManager.fragments.last() as DeterrenceScheduleFragment
        assertEquals(listOf("white_light", "siren"), schedule.scheduleViewModel.tabs.map { it.type })
        // Tab 1 is siren, so the week below is given to the siren schedule only.
        schedule.binding.tabLayout.getTabAt(1)!!.select()
        idle()
        // Every hour is 1 except hours 20 to 23 of day 6, so day 6 reads as twenty 1s and then
        // four 0s.
        val week = List(7) { d -> List(24) { h -> if (d == 6 && h >= 20) 0 else 1 } }
        ScheduleDataListener(schedule).onData24Changed(week)
        // Back returns from the schedule to the main fragment, where the edit waits for Save.
        a.onBackPressedDispatcher.onBackPressed()
        idle()
        val again = saveAndReopen(a)
        val siren = again.viewModel.repository.deterrenceData!!.deterrenceSchedule.single { it.scheduleType == "siren" }
        assertEquals(week[6], siren.scheduleData[6].dayValue)
        val light = again.viewModel.repository.deterrenceData!!.deterrenceSchedule.single { it.scheduleType == "white_light" }
        // The light schedule's day 6 is still all 1s, showing the edit went only to the selected
        // tab.
        assertEquals(List(24) { 1 }, light.scheduleData[6].dayValue)
    }
}
