/*
 * Tests device debug (debug switch and SSH port) from hub row 24, with the General/DeviceDebug
 * function added for the camera. open waits for three things together: one item in the view model,
 * the fragment's maxPort at 65535 and a non-empty port field. Every test therefore starts from
 * fully loaded values. Tests write through the switch's liveData and the edit layout's setText.
 * They then check the error text under the field, whether save is enabled, and the repository's
 * current data.
 */
package com.module.fenvatec.func

import android.view.View
import android.widget.TextView
import app.ui.model.item.SwitchItem
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.debugmode.DeviceDebugActivity
import com.module.fenvatec.debugmode.DeviceDebugFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Device debug (debug switch and SSH port), opened from the settings hub's row 24. */
@RunWith(RobolectricTestRunner::class)
class DeviceDebugTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
        stubs.sdk.FakeCloud.addFunctions(did, "General", "DeviceDebug")
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): DeviceDebugFragment {
        val intent = SettingsTestSupport.tapRow(did, 24)
        val activity = SettingsTestSupport.open(DeviceDebugActivity::class.java, intent)
        idle()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<DeviceDebugFragment>().single()
        // items is LiveData here, so its value may be null until the first read; the safe call
        // keeps the wait from throwing.
        waitUntil { f.viewModel.items.value?.size == 1 && f.maxPort == 65535 && f.binding.editLayout.inputText.isNotEmpty() }
        return f
    }

    /**
     * The switch is the only item; single throws if the list holds anything other than one.
     */
    private fun switch(f: DeviceDebugFragment) = f.viewModel.items.value!!.single() as SwitchItem

    @Test
    fun readsTheDeviceValuesAndASavedChangeIsWhatTheNextReadShows() {
        val f = open()
        assertEquals(false, switch(f).liveData.value)
        assertEquals("22", f.binding.editLayout.inputText)
        switch(f).liveData.value = true
        f.binding.editLayout.setText("2222")
        idle()
        assertTrue(f.binding.appBar.tvEnd.isEnabled)
        f.binding.appBar.tvEnd.performClick()
        // dirty turning false marks the save as done before the activity is finished.
        waitUntil { f.viewModel.dirty.value == false }
        f.requireActivity().finish()
        val again = open()
        assertEquals(true, switch(again).liveData.value)
        assertEquals("2222", again.binding.editLayout.inputText)
    }

    @Test
    fun anEmptyPortIsRefusedAndLeavesNothingToSave() {
        val f = open()
        f.binding.editLayout.setText("")
        idle()
        val error = f.binding.editLayout.findViewById<TextView>(com.obrora.uikit.R.id.tv_error_text)
        assertEquals(View.VISIBLE, error.visibility)
        // An empty port shows this error and leaves save disabled.
        assertEquals("Cannot be empty", error.text.toString())
        assertFalse(f.binding.appBar.tvEnd.isEnabled)
    }

    @Test
    fun aPortAboveTheDeviceMaximumIsRefusedAndTheMaximumIsKept() {
        val f = open()
        // 65536 is one above maxPort and is refused with the maximum named in the error.
        f.binding.editLayout.setText("65536")
        idle()
        val error = f.binding.editLayout.findViewById<TextView>(com.obrora.uikit.R.id.tv_error_text)
        assertEquals("Max is 65535", error.text.toString())
        assertFalse(f.binding.appBar.tvEnd.isEnabled)
        // Entering the maximum itself is accepted: 65535 reaches currentData.sshPort and save is
        // enabled again.
        f.binding.editLayout.setText("65535")
        idle()
        assertEquals(65535, f.viewModel.repository.currentData!!.sshPort)
        assertTrue(f.binding.appBar.tvEnd.isEnabled)
    }
}
