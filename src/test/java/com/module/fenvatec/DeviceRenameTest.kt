/*
 * Covers renaming from device settings. Setup logs in with a camera, taps hub row 0, opens
 * DeviceRenameActivity and waits until the name field shows the current name, Front door. One test
 * saves a new name and polls cloudName until the cloud holds it. The other clears the field and
 * expects the empty-name message, with the save button disabled.
 */
package com.module.fenvatec

import com.module.fenvatec.SettingsTestSupport.cloudName
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.texts
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.devicename.DeviceRenameActivity
import com.module.fenvatec.devicename.DeviceRenameFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rename the device from its settings, opened from the settings hub's row 0. */
@RunWith(RobolectricTestRunner::class)
class DeviceRenameTest {
    private lateinit var did: String
    private lateinit var fragment: DeviceRenameFragment

    @Before
    fun open() {
        did = SettingsTestSupport.logInWithCamera()
        val intent = SettingsTestSupport.tapRow(did, 0)
        val activity = SettingsTestSupport.open(DeviceRenameActivity::class.java, intent)
        idle()
        // single() fails if the activity holds no rename fragment or more than one.
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<DeviceRenameFragment>().single()
        waitUntil { fragment.binding!!.etDeviceName.getEditTextView().text.toString() == "Front door" }
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    @Test
    fun theNewNameIsWhatTheCloudHoldsAfterSaving() {
        val b = fragment.binding!!
        assertEquals("Front door", b.etDeviceName.getEditTextView().text.toString())
        b.etDeviceName.getEditTextView().setText("Porch")
        b.btnSave.performClick()
        // The save is asynchronous, so the cloud's name is polled before asserting.
        waitUntil { cloudName(did) == "Porch" }
        assertEquals("Porch", cloudName(did))
    }

    @Test
    fun anEmptyNameShowsTheMessageAndCannotBeSaved() {
        val b = fragment.binding!!
        b.etDeviceName.getEditTextView().setText("")
        // No save click is needed: clearing the text alone shows the message and disables saving.
        assertTrue(texts(b.etDeviceName).contains("Device name cannot be empty"))
        assertFalse(b.btnSave.isEnabled)
    }
}
