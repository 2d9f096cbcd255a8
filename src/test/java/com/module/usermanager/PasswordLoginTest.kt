/*
 * Tests LoginActivity's PasswordLoginFragment against the seeded account. One test enters a wrong
 * password and then the right one, checking that only the second sets loggedIn, stores the e-mail
 * and a non-empty token and finishes the screen. The other repeats the wrong password six times
 * and reads the latest dialog's message after the fifth and the sixth attempt, expecting the
 * password error text and then the lock text. Each click is followed by idling the main looper, so
 * the login reply and any dialog arrive before the checks.
 */
package com.module.usermanager

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.config.ConfigStore
import com.module.base.app.BaseApplication
import com.module.usermanager.register.activity.LoginActivity
import com.module.usermanager.register.ui.PasswordLoginFragment
import org.junit.Assert.assertEquals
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

/** Log in with e-mail and password on the login screen, a wrong password first. */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginTest {

    @Before
    fun cloud() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("ann@example.com", "Secret123!")
    }

    @Test
    fun wrongPasswordIsRefusedThenTheRightOneLogsIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The idle after setup lets the navigation graph show its start fragment before it is read
        // from the host.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.login_fragment) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as PasswordLoginFragment
        val b = fragment.binding!!
        b.phoneLayout.setText("United States")
        b.passwordLayout.setText("ann@example.com")
        // The wrong password differs from Secret123! only in case and the missing "!".
        b.captchaLayout.getPasswordView().setText("secret123")
        b.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After a refused login nothing is marked logged in and the screen stays open.
        assertFalse(BaseApplication.current.loggedIn)
        assertFalse(activity.isFinishing)

        b.captchaLayout.getPasswordView().setText("Secret123!")
        b.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BaseApplication.current.loggedIn)
        assertEquals("ann@example.com", ConfigStore.appConfig.getLatestEmail())
        assertTrue(ConfigStore.appConfig.getToken()!!.isNotEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sixthWrongPasswordShowsTheLockDialog() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.login_fragment) as NavHostFragment
        val b = (host.childFragmentManager.primaryNavigationFragment as PasswordLoginFragment).binding!!
        b.phoneLayout.setText("United States")
        b.passwordLayout.setText("ann@example.com")
        b.captchaLayout.getPasswordView().setText("secret123")
        // Five failures in a row, each idled, so every attempt is answered before the next click.
        repeat(5) {
            b.loginButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val fifth = ShadowDialog.getLatestDialog()
        // After the fifth failure the dialog still shows the password error message, not the lock
        // message.
        assertEquals(activity.getString(R.string.login_dialog_pwd_error_msg),
            fifth.findViewById<TextView>(R.id.message_text).text.toString())

        // The sixth failure switches the dialog to the lock message, so the count of wrong
        // attempts carries over from one click to the next.
        b.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.login_dialog_pwd_lock_msg),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message_text).text.toString())
        assertFalse(BaseApplication.current.loggedIn)
    }
}
