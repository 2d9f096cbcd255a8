/*
 * Tests the audio settings screen through its view model's settingsData, a list of four BaseItem
 * rows whose liveData holds each row's value. open() taps hub row 15 and waits until all four rows
 * are present. row() looks a row up by id. The device reports true for id 0 and 80 for id 3, and
 * id 2 holds another boolean. Writing to a row's liveData acts as a user edit and enables tvEnd. A
 * save clears repository.changed, ivStart reloads the device values, and the system back press
 * asks before leaving.
 */
package com.module.fenvatec.settings2

import app.ui.model.item.BaseItem
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsActivity
import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Audio settings, opened from the settings hub's row 15. */
@RunWith(RobolectricTestRunner::class)
class AudioSettingsTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): AudioSettingsFragment {
        val intent = SettingsTestSupport.tapRow(did, 15)
        val activity = SettingsTestSupport.open(AudioSettingsActivity::class.java, intent)
        idle()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<AudioSettingsFragment>().single()
        waitUntil { f.viewModel.settingsData.value?.size == 4 }
        return f
    }

    /**
     * settingsData holds items of different value types, so each is cast to BaseItem<Any> to read
     * and write its liveData; single fails if the id is missing or repeated.
     */
    @Suppress("UNCHECKED_CAST")
    private fun row(f: AudioSettingsFragment, id: Int) =
        f.viewModel.settingsData.value!!.map { it as BaseItem<Any> }.single { it.id == id }

    @Test
    fun readsTheDeviceValuesAndASavedChangeIsWhatTheNextReadShows() {
        val f = open()
        assertEquals(true, row(f, 0).liveData.value)
        assertEquals(80, row(f, 3).liveData.value)
        row(f, 0).liveData.value = false
        row(f, 3).liveData.value = 35
        idle()
        assertTrue(f.binding.appBar.tvEnd.isEnabled)
        f.binding.appBar.tvEnd.performClick()
        // changed turning false marks the save as finished with nothing left to differ from the
        // device.
        waitUntil { f.viewModel.repository.changed.value == false }
        f.requireActivity().finish()
        val again = open()
        assertEquals(false, row(again, 0).liveData.value)
        assertEquals(35, row(again, 3).liveData.value)
    }

    @Test
    fun reloadingAfterAnUnsavedChangeShowsTheDeviceValuesAgain() {
        val f = open()
        row(f, 0).liveData.value = false
        idle()
        // On this screen the start button reloads instead of leaving: the row returns to the
        // device's true and save is disabled again.
        f.binding.appBar.ivStart.performClick()
        idle()
        assertEquals(true, row(f, 0).liveData.value)
        assertFalse(f.binding.appBar.tvEnd.isEnabled)
    }

    @Test
    fun leavingWithAnUnsavedChangeAsksFirst() {
        val f = open()
        row(f, 2).liveData.value = false
        idle()
        // Uses the system back path rather than ivStart, which reloads here; the activity must
        // keep running and the save dialog must be shown.
        f.requireActivity().onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(f.requireActivity().isFinishing)
        assertTrue(SettingsTestSupport.askToSave() != null)
    }
}
