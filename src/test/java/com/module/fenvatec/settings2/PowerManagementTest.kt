/*
 * Tests the power management screen from hub row 17 through its view model's items. Of those three
 * entries, the IndicatorSeekBarItem ones are addressed by id: id 0 reads 30 and id 1 reads 60 from
 * the device. Changing a seek bar's liveData enables tvEnd. A save is awaited through
 * repository.dirtyStateData turning false, and the reopened screen must show the saved 40. Leaving
 * through ivStart with an unsaved change keeps the activity running and shows the save dialog.
 */
package com.module.fenvatec.settings2

import app.ui.model.item.IndicatorSeekBarItem
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.functionsettings.powermanagement.NorviDorActivity
import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Power management (recording time, retrigger interval), opened from the settings hub's row 17. */
@RunWith(RobolectricTestRunner::class)
class PowerManagementTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): NorviDorFragment {
        val intent = SettingsTestSupport.tapRow(did, 17)
        val activity = SettingsTestSupport.open(NorviDorActivity::class.java, intent)
        idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NorviDorFragment>().single()
        // The count of three covers the whole item list, not only the seek bars that seek()
        // filters out.
        waitUntil { fragment.viewModel.items.value?.size == 3 }
        return fragment
    }

    /**
     * Items other than seek bars are skipped; single fails on a missing or repeated id.
     */
    private fun seek(f: NorviDorFragment, id: Int) =
        f.viewModel.items.value!!.filterIsInstance<IndicatorSeekBarItem>().single { it.id == id }

    @Test
    fun readsTheDeviceValuesAndASavedChangeIsWhatTheNextReadShows() {
        val f = open()
        assertEquals(30, seek(f, 0).liveData.value)
        assertEquals(60, seek(f, 1).liveData.value)
        // Before any edit the values match the device, so save starts disabled.
        assertFalse(f.binding.appBar.tvEnd.isEnabled)
        seek(f, 1).liveData.value = 40
        idle()
        assertTrue(f.binding.appBar.tvEnd.isEnabled)
        f.binding.appBar.tvEnd.performClick()
        waitUntil { f.viewModel.repository.dirtyStateData.value == false }
        f.requireActivity().finish()
        assertEquals(40, seek(open(), 1).liveData.value)
    }

    @Test
    fun leavingWithAnUnsavedChangeAsksFirst() {
        val f = open()
        seek(f, 0).liveData.value = 20
        idle()
        f.binding.appBar.ivStart.performClick()
        idle()
        assertFalse(f.requireActivity().isFinishing)
        assertTrue(SettingsTestSupport.askToSave() != null)
    }
}
