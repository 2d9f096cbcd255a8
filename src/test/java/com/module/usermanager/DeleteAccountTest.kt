/*
 * Signs in, navigates the AccountSettingsActivity host to the delete-account screen, asks for a
 * code by mail and feeds codes through DeleteAccountCallback. After each attempt a password login
 * request shows whether the account still exists: it completes after the wrong code and fails with
 * e_usr_not_exist after the right one.
 */
package com.module.usermanager

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.account.fragment.listener.DeleteAccountCallback
import app.core.ActivityUtils
import com.module.data.error.RequestFailedException
import com.module.usermanager.register.activity.AccountSettingsActivity
import com.module.usermanager.register.ui.DeleteAccountFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** Delete the account with a mailed code from the account settings; a wrong code first. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    @Before
    fun cloud() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("finn@example.com", "Secret123!")
        AccountTestSupport.signIn("finn@example.com", "Secret123!")
    }

    /**
     * Requests a password login for the seeded account and idles the main looper so the
     * TestObserver holds its result before any assertion.
     */
    private fun passwordLogin() = ActivityUtils.request("/usr/auth_pwd", """{"email":"finn@example.com","pwd":"Secret123!"}""").test()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun mailedCodeDeletesTheAccount() {
        val activity = Robolectric.buildActivity(AccountSettingsActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.account_setting_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_account_to_delete_account)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as DeleteAccountFragment
        fragment.sendUnsubscribeEmail()
        shadowOf(Looper.getMainLooper()).idle()
        val code = FakeCloud.lastEmailCode()!!

        // Chooses a code that differs from the mailed one: 111111 if that is 000000, and 000000
        // otherwise.
        DeleteAccountCallback(fragment).onInput(if (code == "000000") "111111" else "000000")
        shadowOf(Looper.getMainLooper()).idle()
        passwordLogin().assertComplete()

        DeleteAccountCallback(fragment).onInput(code)
        shadowOf(Looper.getMainLooper()).idle()
        // The login must fail with a RequestFailedException whose code is e_usr_not_exist; any
        // other error fails the test.
        passwordLogin().assertError { it is RequestFailedException && it.code == "e_usr_not_exist" }
    }
}
