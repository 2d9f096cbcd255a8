/*
 * Plants a stale token for a signed-in user and lets the auth-token request fail while the account
 * settings screen is up. It then checks that the dialog this shows logs the user out and clears
 * the stored token.
 */
package com.module.usermanager

import android.os.Looper
import android.view.View
import app.config.ConfigStore
import app.core.manager.CoreManager
import com.module.base.app.BaseApplication
import com.module.usermanager.register.activity.AccountSettingsActivity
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

/** The cloud refuses the stored token; the dialog's OK logs the user out. */
@RunWith(RobolectricTestRunner::class)
class TokenExpiredTest {

    @Before
    fun cloud() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("ivy@example.com", "Secret123!")
        AccountTestSupport.signIn("ivy@example.com", "Secret123!")
        // Overwrites the token saved by the sign-in, so the cloud refuses it.
        ConfigStore.appConfig.setEncryptedString("token", "stale")
    }

    @Test
    fun expiredTokenDialogLogsOut() {
        // Built so that a running screen exists to show the dialog.
        Robolectric.buildActivity(AccountSettingsActivity::class.java).setup()
        CoreManager.instance!!.userAuthManager
            .requestAuthToken("""{"uid":"u0","terminal_uuid":"t0","auth_token":"stale"}""", "us").test()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // The tap goes to negative_button; afterwards the app must be logged out and the stored
        // token empty.
        dialog.findViewById<View>(R.id.negative_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BaseApplication.current.loggedIn)
        assertTrue(ConfigStore.appConfig.getToken()!!.isEmpty())
    }
}
