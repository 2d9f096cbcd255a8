/*
 * Tests PTZ auto-calibration from hub row 22, after the fake cloud adds the
 * FunctionSetting/AutoCalibration function to the camera. open passes the video frame's first
 * child, a SurfaceView, to com.client.ipc.handSurface. calibrate resets the shadow toasts, waits
 * for the button to be enabled, clicks it and waits for a toast, whose text the test compares with
 * string resources.
 */
package com.module.fenvatec.func

import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.toast
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.functionsettings.autocalibration.AutoCalibrationActivity
import com.module.fenvatec.functionsettings.autocalibration.AutoCalibrationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** PTZ auto-calibration, opened from the settings hub's row 22. */
@RunWith(RobolectricTestRunner::class)
class AutoCalibrationTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
        // The function is added in setup, before open taps row 22.
        stubs.sdk.FakeCloud.addFunctions(did, "FunctionSetting", "AutoCalibration")
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): AutoCalibrationFragment {
        val intent = SettingsTestSupport.tapRow(did, 22)
        val activity = SettingsTestSupport.open(AutoCalibrationActivity::class.java, intent)
        idle()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<AutoCalibrationFragment>().single()
        com.client.ipc.handSurface(f.mBinding.videoFrame.getChildAt(0) as android.view.SurfaceView)
        return f
    }

    private fun calibrate(f: AutoCalibrationFragment) {
        // The reset clears the earlier toast, so the wait below ends only on this run's toast.
        ShadowToast.reset()
        waitUntil { f.mBinding.calibrateButton.isEnabled }
        f.mBinding.calibrateButton.performClick()
        waitUntil { ShadowToast.getLatestToast() != null }
    }

    @Test
    fun calibratingTellsTheResultAndASecondRunWhileBusyIsRefused() {
        val f = open()
        calibrate(f)
        assertEquals(RuntimeEnvironment.getApplication().getString(com.module.fenvatec.R.string.remote_setting_success), toast())
        // A second run on the same fragment must be refused with the busy message.
        calibrate(f)
        assertEquals(RuntimeEnvironment.getApplication().getString(com.module.fenvatec.R.string.remote_setting_auto_calibration_busy), toast())
    }
}
