/*
 * Drives ForgetPasswordActivity from an intent naming the country: entering the seeded e-mail and
 * tapping the countdown button mails a code, the new password is typed twice, and the form is
 * submitted first with a wrong code and then with the real one. The latest dialog not showing
 * marks the refused submit and its showing marks success, which a direct /usr/auth_pwd request
 * with the new password then confirms.
 */
package com.module.usermanager

import android.content.Intent
import android.os.Looper
import app.core.ActivityUtils
import com.module.usermanager.register.activity.ForgetPasswordActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.sdk.FakeCloud

/** Reset a forgotten password with a mailed code; a wrong code first. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {

    @Before
    fun cloud() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("dora@example.com", "Secret123!")
    }

    @Test
    fun mailedCodeSetsTheNewPassword() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity::class.java)
            .putExtra("countryName", "United States")
        val activity = Robolectric.buildActivity(ForgetPasswordActivity::class.java, intent).setup().get()
        val b = activity.binding
        activity.accountEd.setText("dora@example.com")
        b.countdownButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The code is read only after idling, once the request from the countdown button has
        // reached FakeCloud; the !! fails if none was sent.
        val code = FakeCloud.lastEmailCode()!!
        b.passwordLayout.getPasswordView().setText("Newpass123!")
        activity.confirmPwdEd.setText("Newpass123!")

        // 111111 when the mailed code is 000000 and 000000 otherwise, so this code is always
        // wrong.
        activity.verifyCodeEd.setText(if (code == "000000") "111111" else "000000")
        b.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        activity.verifyCodeEd.setText(code)
        b.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val login = ActivityUtils.request("/usr/auth_pwd", """{"email":"dora@example.com","pwd":"Newpass123!"}""").test()
        shadowOf(Looper.getMainLooper()).idle()
        login.assertComplete()
    }
}
