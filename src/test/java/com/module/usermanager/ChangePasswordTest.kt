/*
 * Drives ChangePasswordActivity for a signed-in user: a submit with a wrong current password, then
 * with the right one, and finally a direct /usr/auth_pwd request that proves the new password
 * works. The latest dialog not showing marks the refused submit, and its showing marks success.
 */
package com.module.usermanager

import android.os.Looper
import app.core.ActivityUtils
import com.module.usermanager.register.activity.ChangePasswordActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.sdk.FakeCloud

/** Change the password when logged in; a wrong current password first. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @Before
    fun cloud() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("erin@example.com", "Secret123!")
        AccountTestSupport.signIn("erin@example.com", "Secret123!")
    }

    @Test
    fun newPasswordReplacesTheOld() {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.newPwd.setText("Newpass123!")
        activity.confirmPwd.setText("Newpass123!")
        // The current password differs from the seeded Secret123!, so this submit must fail and
        // leave the latest dialog closed.
        activity.currentPwd.setText("Secret999!")
        activity.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        activity.currentPwd.setText("Secret123!")
        activity.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Only the current password changed; the new and confirm fields still hold Newpass123!
        // from the first attempt.
        val login = ActivityUtils.request("/usr/auth_pwd", """{"email":"erin@example.com","pwd":"Newpass123!"}""").test()
        shadowOf(Looper.getMainLooper()).idle()
        login.assertComplete()
    }
}
