/*
 * Tests the sound detection screen hosted by LanraRaActivity and LanraRaFragment. It is opened
 * from the intent of hub row 9, or, in the offline test, from a hand-built intent with DID and
 * CLOUD_ID extras. Rows are read and written by id through the view model's items. saveAndReopen
 * requires isDataChanged, taps the app bar's end layout, waits for textColorState to turn false,
 * then finishes and opens again. The tests cover saved values, the leave prompt, the exclusive
 * choice between the crying and all-sounds sub-items, and the retry page shown while the fake
 * cloud marks the device offline.
 */
package com.module.fenvatec.detect

import android.content.Intent
import app.ui.model.item.BaseItem
import app.ui.model.item.CheckItem
import app.ui.model.item.RecyclerCheckItem
import com.module.fenvatec.R
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.CLOUD_ID
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.alertdetection.lanrara.LanraRaActivity
import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sound detection, opened from the settings hub's row 9. */
@RunWith(RobolectricTestRunner::class)
class SoundDetectionTest {
    private lateinit var did: String

    @Before
    fun logIn() { did = SettingsTestSupport.logInWithCamera() }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): LanraRaFragment {
        val intent = SettingsTestSupport.tapRow(did, 9)
        val activity = SettingsTestSupport.open(LanraRaActivity::class.java, intent)
        // idle runs the pending work so the fragment is attached before it is looked up.
        idle()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<LanraRaFragment>().single()
        waitUntil { f.viewModel.items.isNotEmpty() }
        return f
    }

    @Suppress("UNCHECKED_CAST")
    private fun row(f: LanraRaFragment, id: Int) = f.viewModel.items.map { it as BaseItem<Any> }.single { it.id == id }

    private fun saveAndReopen(f: LanraRaFragment): LanraRaFragment {
        // The assertion catches a change that never registered before save is tapped.
        assertTrue(f.viewModel.isDataChanged)
        f.binding.appBar.layoutEnd.performClick()
        // textColorState turning false is the signal that the save finished; finishing earlier
        // could reopen on unsaved values.
        waitUntil { f.viewModel.textColorState.value == false }
        f.requireActivity().finish()
        return open()
    }

    @Test
    fun readsTheDeviceValuesAndASavedChangeIsWhatTheNextReadShows() {
        val f = open()
        assertFalse(f.binding.enableSwitch.isChecked)
        // The starting values are the switch off and row 2 at 50.
        assertEquals(50, row(f, 2).liveData.value)
        row(f, 2).liveData.value = 80
        row(f, 3).liveData.value = true
        idle()
        val again = saveAndReopen(f)
        assertEquals(80, row(again, 2).liveData.value)
        assertEquals(true, row(again, 3).liveData.value)
    }

    @Test
    fun leavingWithAnUnsavedChangeAsksFirst() {
        val f = open()
        row(f, 4).liveData.value = true
        idle()
        f.binding.appBar.layoutStart.performClick()
        idle()
        assertFalse(f.requireActivity().isFinishing)
        assertTrue(SettingsTestSupport.askToSave() != null)
    }

    @Test
    fun cryingAndAllSoundsExcludeEachOther() {
        val f = open()
        // The sub-items of the list's one RecyclerCheckItem; single fails if there is none or more
        // than one.
        val subs = (f.viewModel.items.single { it is RecyclerCheckItem } as RecyclerCheckItem).liveData.value!!.map { it as CheckItem }
        val crying = subs.single { it.id == 20 }
        val all = subs.single { it.id == 21 }
        assertEquals(false, crying.liveData.value)
        assertEquals(true, all.liveData.value)
        // The adapter is filled with the sub-items so that position 0 is crying (id 20).
        f.mSimpleItemAdapter.setList(subs)
        val view = android.view.View(f.requireContext()).apply { id = R.id.iv_check }
        // A click on position 0 with a view carrying the iv_check id.
        f.mSimpleItemAdapter.getOnItemChildClickListener()!!.onItemChildClick(f.mSimpleItemAdapter, view, 0)
        idle()
        assertEquals(true, crying.liveData.value)
        assertEquals(false, all.liveData.value)
        // The page data's aiType is reduced to just Crying.
        assertEquals(listOf("Crying"), f.viewModel.pageData!!.lanraRaType!!.aiType)
        val again = saveAndReopen(f)
        val after = (again.viewModel.items.single { it is RecyclerCheckItem } as RecyclerCheckItem).liveData.value!!.map { it as CheckItem }
        assertEquals(true, after.single { it.id == 20 }.liveData.value)
        assertEquals(false, after.single { it.id == 21 }.liveData.value)
    }

    @Test
    fun anOfflineCameraShowsTheRetryPageAndARetryLoadsOnceItIsBack() {
        // The camera is set offline before opening, so the first read fails and the retry page
        // appears.
        stubs.sdk.FakeCloud.setOnline(did, false)
        // The hub is skipped; the intent is built directly with the DID and CLOUD_ID extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), LanraRaActivity::class.java)
            .putExtra("DID", did).putExtra("CLOUD_ID", CLOUD_ID)
        val activity = SettingsTestSupport.open(LanraRaActivity::class.java, intent)
        val f = activity.supportFragmentManager.fragments.filterIsInstance<LanraRaFragment>().single()
        waitUntil { activity.findViewById<android.view.View>(R.id.btn_retry) != null }
        // No items are built while the read has failed.
        assertTrue(f.viewModel.items.isEmpty())
        // The camera comes back online before retry, so the second read can succeed.
        stubs.sdk.FakeCloud.setOnline(did, true)
        activity.findViewById<android.view.View>(R.id.btn_retry).performClick()
        waitUntil { f.viewModel.items.isNotEmpty() }
        // After a successful retry the content layout is visible with the device's value 50 in row
        // 2.
        assertEquals(android.view.View.VISIBLE, f.binding.contentLayout.visibility)
        assertEquals(50, row(f, 2).liveData.value)
    }
}
