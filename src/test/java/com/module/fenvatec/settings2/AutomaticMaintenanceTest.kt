/*
 * Tests the automatic maintenance screen from hub row 21, whose reboot period is a radio group of
 * four buttons. Setup gives the camera the BellaZo function before anything is opened. open()
 * waits until the four buttons exist. Each button's view id equals its period in days, so checking
 * id 30 picks "30 days" and the checked id reads back as the period. A save clears
 * repository.dirty, and the reopened screen must show the new period.
 */
package com.module.fenvatec.settings2

import android.widget.RadioButton
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.functionsettings.bellazo.BellaZoActivity
import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Automatic maintenance (reboot period and time), opened from the settings hub's row 21. */
@RunWith(RobolectricTestRunner::class)
class AutomaticMaintenanceTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
        // Registered in FakeCloud right after login, before the hub row is tapped.
        stubs.sdk.FakeCloud.addFunctions(did, "FunctionSetting", "BellaZo")
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): BellaZoFragment {
        val intent = SettingsTestSupport.tapRow(did, 21)
        val activity = SettingsTestSupport.open(BellaZoActivity::class.java, intent)
        idle()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<BellaZoFragment>().single()
        waitUntil { f.mBinding.firstRadioGroup.childCount == 4 }
        return f
    }

    /**
     * Returns the period buttons in layout order, matching the label order 1, 3, 7 and 30 days.
     */
    private fun days(f: BellaZoFragment) = f.mBinding.firstRadioGroup.let { g ->
        (0 until g.childCount).map { g.getChildAt(it) as RadioButton } }

    @Test
    fun showsTheDevicePeriodAndASavedChangeIsWhatTheNextReadShows() {
        val f = open()
        assertEquals(listOf("1 day", "3 days", "7 days", "30 days"), days(f).map { it.text.toString() })
        // The device's current period is 7 days, read through the checked button's id.
        assertEquals(7, days(f).single { it.isChecked }.id)
        days(f).single { it.id == 30 }.isChecked = true
        idle()
        assertTrue(f.mBinding.appBar.tvEnd.isEnabled)
        f.mBinding.appBar.tvEnd.performClick()
        // dirty turning false marks the save as finished; only then is the activity finished and
        // the screen reopened.
        waitUntil { f.viewModel.repository.dirty.value == false }
        f.requireActivity().finish()
        assertEquals(30, days(open()).single { it.isChecked }.id)
    }

    @Test
    fun leavingWithAnUnsavedChangeAsksFirst() {
        val f = open()
        // Picking 1 day differs from the device's 7, so leaving through ivStart must keep the
        // activity open and show the save dialog.
        days(f).single { it.id == 1 }.isChecked = true
        idle()
        f.mBinding.appBar.ivStart.performClick()
        idle()
        assertFalse(f.requireActivity().isFinishing)
        assertTrue(SettingsTestSupport.askToSave() != null)
    }
}
