/*
 * Checks that LoginActivity, given a stored token with is_finger_on set, starts a biometric
 * prompt, stays open on a failed touch and finishes after a successful one. The setup logs in once
 * through the SDK and writes the e-mail, uid, region, encrypted token, fingerprint flag and
 * terminal uuid to the config; unlike AutoLoginTest it keeps the same CoreManager and does not
 * touch loggedIn. The prompt is driven through ShadowBiometricPrompt, failing it once and then
 * succeeding.
 */
package com.module.usermanager

import android.os.Looper
import app.common.util.ResultUtils
import app.config.ConfigStore
import app.core.DataApiManager
import app.core.manager.CoreManager
import com.google.gson.JsonParser
import com.module.usermanager.register.activity.LoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.sdk.FakeCloud

/** With fingerprint login on, the login screen asks for the fingerprint; a failed touch first. */
@RunWith(RobolectricTestRunner::class)
class FingerprintLoginTest {

    @Before
    fun storedLogin() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("kim@example.com", "Secret123!")
        CoreManager.instance!!.userAuthManager.ensureRegion("us")
        val reply = DataApiManager.apiManager.accountApi
            .login("/usr/auth_pwd", """{"email":"kim@example.com","pwd":"Secret123!","terminal_uuid":"phone-2"}""").test()
        shadowOf(Looper.getMainLooper()).idle()
        val body = JsonParser.parseString(reply.values().single()).asJsonObject
        val config = ConfigStore.appConfig
        config.setString("latest_email", "kim@example.com")
        config.setString("latest_user_id", body["uid"].asString)
        config.setString("last_region_code", "us")
        config.setEncryptedString("token", body["auth_token"].asString)
        config.setBoolean("is_finger_on", true)
        ResultUtils.saveTerminalUuid(RuntimeEnvironment.getApplication(), body["terminal_uuid"].asString)
    }

    @Test
    fun fingerprintClosesTheLoginScreen() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Idling lets the activity start the prompt, so a current session exists for the shadow to
        // fail.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.failCurrentSessionOnce()
        shadowOf(Looper.getMainLooper()).idle()
        // A single failed touch must leave the login screen open.
        assertFalse(activity.isFinishing)

        // The same session then succeeds, and after idling the activity must be finishing.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
