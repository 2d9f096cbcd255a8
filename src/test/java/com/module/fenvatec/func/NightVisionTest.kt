/*
 * Drives the night-vision screen through its fragment's binding: one radio group for the light,
 * one for the mode, an app-bar save button (tvEnd) and a back button (ivStart). Every test reaches
 * the screen through open(), which taps hub row 23 and starts the activity from the resulting
 * intent. open() then waits for the mode group's three buttons, because they are filled in
 * asynchronously. Save stays enabled only while the choice differs from what the device reported.
 * A saved value is checked by finishing the activity and opening the screen again, so the second
 * read comes back from FakeCloud.
 */
package com.module.fenvatec.func

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.functionsettings.nightvision.NightVisionActivity
import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.sdk.FakeCloud

/** Night vision (IR light and mode), opened from the settings hub's row 23. */
@RunWith(RobolectricTestRunner::class)
class NightVisionTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): NightVisionFragment {
        val intent = SettingsTestSupport.tapRow(did, 23)
        val activity = SettingsTestSupport.open(NightVisionActivity::class.java, intent)
        idle()
        // single() fails the test if the activity holds no NightVisionFragment or more than one.
        val f = activity.supportFragmentManager.fragments.filterIsInstance<NightVisionFragment>().single()
        waitUntil { f.mBinding.modeGroup.childCount == 3 }
        return f
    }

    /**
     * Lists a group's children in layout order, casting each to RadioButton; a child of another
     * type would throw ClassCastException.
     */
    private fun buttons(g: RadioGroup) = (0 until g.childCount).map { g.getChildAt(it) as RadioButton }

    /**
     * Returns the label of the one checked button; single throws when none or several are checked,
     * so it also asserts a single selection.
     */
    private fun checked(g: RadioGroup) = buttons(g).single { it.isChecked }.text.toString()

    @Test
    fun showsTheDeviceModeAndASavedChangeIsWhatTheNextReadShows() {
        val f = open()
        assertEquals(listOf("Visible", "Invisible"), buttons(f.mBinding.lightGroup).map { it.text.toString() })
        assertEquals("Invisible", checked(f.mBinding.lightGroup))
        // The device's current values start out selected, so nothing differs yet and save must be
        // disabled.
        assertEquals("Auto", checked(f.mBinding.modeGroup))
        assertEquals(View.VISIBLE, f.mBinding.autoModeDescLl.visibility)
        assertFalse(f.mBinding.appBar.tvEnd.isEnabled)
        buttons(f.mBinding.modeGroup).single { it.text == "Color" }.isChecked = true
        idle()
        assertEquals(View.VISIBLE, f.mBinding.colorModeDescLl.visibility)
        assertTrue(f.mBinding.appBar.tvEnd.isEnabled)
        f.mBinding.appBar.tvEnd.performClick()
        // The save counts as finished once tvEnd is disabled again, meaning the screen no longer
        // sees a difference from the device.
        waitUntil { !f.mBinding.appBar.tvEnd.isEnabled }
        f.requireActivity().finish()
        val again = open()
        assertEquals("Color", checked(again.mBinding.modeGroup))
        assertEquals(View.GONE, again.mBinding.autoModeDescLl.visibility)
    }

    @Test
    fun choosingTheCurrentModeAgainLeavesNothingToSave() {
        val f = open()
        val auto = buttons(f.mBinding.modeGroup).single { it.text == "Auto" }
        // Unchecking and rechecking Auto fires change events but ends on the device value, so the
        // screen has to compare with the value it read rather than react to any change; save stays
        // off and back finishes at once.
        auto.isChecked = false
        auto.isChecked = true
        idle()
        assertFalse(f.mBinding.appBar.tvEnd.isEnabled)
        f.mBinding.appBar.ivStart.performClick()
        assertTrue(f.requireActivity().isFinishing)
    }

    @Test
    fun leavingWithAnUnsavedChangeAsksToSaveOrDiscard() {
        val f = open()
        val before = FakeCloud.deviceValue(did, "/API/FunctionSetting/NightVision/Get")
        buttons(f.mBinding.lightGroup).single { it.text == "Visible" }.isChecked = true
        idle()
        assertEquals(View.VISIBLE, f.mBinding.visibleLedTip.visibility)
        f.mBinding.appBar.ivStart.performClick()
        idle()
        assertFalse(f.requireActivity().isFinishing)
        // After choosing save in the dialog the screen stays open; isDirty turning false marks the
        // write as done, and the stored NightVision value must then differ from the one read
        // before.
        SettingsTestSupport.askToSave()!!.findViewById<View>(com.obrora.uikit.R.id.negative_button).performClick() // Save
        waitUntil { !f.viewModel.isDirty() }
        assertNotEquals(before, FakeCloud.deviceValue(did, "/API/FunctionSetting/NightVision/Get"))
        buttons(f.mBinding.modeGroup).single { it.text == "Color" }.isChecked = true
        idle()
        f.mBinding.appBar.ivStart.performClick()
        idle()
        // Exiting discards the unsaved Color choice, so reopening must still show the Auto mode
        // the device kept.
        SettingsTestSupport.askToSave()!!.findViewById<View>(com.obrora.uikit.R.id.positive_button).performClick() // Exit
        assertTrue(f.requireActivity().isFinishing)
        assertEquals("Auto", checked(open().mBinding.modeGroup))
    }
}
