/*
 * Drives the sign-up screen against a freshly reset fake cloud. It requests a mailed code and
 * fills the form, then checks that a mismatched password confirmation keeps the register button
 * disabled. Finally it registers and reads the stored email and user id back from ConfigStore.
 */
package com.module.usermanager

import android.os.Looper
import app.config.ConfigStore
import com.module.usermanager.register.activity.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** Sign up with an e-mail code; a confirmation that differs from the password first. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Before
    fun cloud() {
        AccountTestSupport.freshCloud()
    }

    @Test
    fun newAccountWithTheMailedCode() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val b = activity.binding
        activity.verificationCode = "us"
        activity.chooseRegionInput.setText("United States")
        activity.emailInput.setText("carl@example.com")
        b.sendCodeButton.performClick()
        // Runs the posted code request so FakeCloud has recorded the mailed code that the next
        // line reads.
        shadowOf(Looper.getMainLooper()).idle()
        activity.enterCodeInput.setText(FakeCloud.lastEmailCode())
        activity.passwordInput.setText("Secret123!")
        activity.confirmPasswordInput.setText("Secret124!")
        b.agreementCheckBox.performClick()
        // The agreement is ticked and the code is filled, so only the differing confirmation keeps
        // the button off.
        assertFalse(b.registerButton.isEnabled)

        activity.confirmPasswordInput.setText("Secret123!")
        assertTrue(b.registerButton.isEnabled)
        b.registerButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("carl@example.com", ConfigStore.appConfig.getLatestEmail())
        assertTrue(ConfigStore.appConfig.getLatestUserId()!!.isNotEmpty())
    }
}
