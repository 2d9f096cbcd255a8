package com.module.usermanager

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.account.fragment.listener.MfaCodeInputCallback
import app.core.ActivityUtils
import com.module.data.error.RequestFailedException
import com.module.usermanager.register.activity.AccountSettingsActivity
import com.module.usermanager.register.ui.AuthenticationFragment
import com.module.usermanager.register.ui.AuthenticationFragment.Companion.bindingOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** Job 12: turn two-factor authentication on with a mailed code; a wrong code first. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorTest {

    @Before
    fun cloud() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("hana@example.com", "Secret123!")
        AccountTestSupport.signIn("hana@example.com", "Secret123!")
    }

    @Test
    fun mfaOnAsksNewTerminalsForACode() {
        val activity = Robolectric.buildActivity(AccountSettingsActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.account_setting_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_account_setting_to_authentication)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as AuthenticationFragment
        assertTrue(fragment.adapter.data.isNotEmpty())
        fragment.bindingOf().switcher.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val code = FakeCloud.lastEmailCode()!!

        fragment.bindingOf().switcher.isChecked = true
        MfaCodeInputCallback(fragment).onInput(if (code == "000000") "111111" else "000000")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.bindingOf().switcher.isChecked)

        fragment.bindingOf().switcher.isChecked = true
        MfaCodeInputCallback(fragment).onInput(code)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.bindingOf().switcher.isChecked)
        val login = ActivityUtils.request("/usr/auth_pwd",
            """{"email":"hana@example.com","pwd":"Secret123!","terminal_uuid":"another-phone"}""").test()
        shadowOf(Looper.getMainLooper()).idle()
        login.assertError { it is RequestFailedException && it.code == "e_mfa" }
    }
}
