/*
 * Tests logging in with an e-mailed code on a terminal the account does not yet trust. The setup
 * logs the account in from another terminal uuid, so the activity's phone counts as a new one. The
 * test asks for a code, enters a wrong one and waits out the countdown, then ticks the trust
 * checkbox and enters the real code. It checks the login state, the stored e-mail and token, and
 * that /usr/get_terminals reports the local terminal as trusted.
 */
package com.module.usermanager

import android.content.Intent
import android.os.Looper
import app.config.ConfigStore
import app.core.ActivityUtils
import app.core.manager.CoreManager
import com.google.gson.JsonParser
import com.module.base.app.BaseApplication
import com.module.usermanager.register.activity.VerificationCodeLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud
import java.time.Duration

/** Log in on a new terminal with a code sent by e-mail and trust it; a wrong code first. */
@RunWith(RobolectricTestRunner::class)
class CodeLoginTest {

    @Before
    fun cloud() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("bob@example.com", "Secret123!")
        // The account's first phone, so that this one starts untrusted.
        CoreManager.instance!!.userAuthManager.ensureRegion("us")
        ActivityUtils.request("/usr/auth_pwd",
            """{"email":"bob@example.com","pwd":"Secret123!","terminal_uuid":"first-phone","terminal_name":"First"}""").test()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun codeFromTheMailLogsInAndTrustsThePhone() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VerificationCodeLoginActivity::class.java)
            .putExtra("email", "bob@example.com").putExtra("regionCode", "us")
        val activity = Robolectric.buildActivity(VerificationCodeLoginActivity::class.java, intent).setup().get()
        val b = activity.binding
        assertEquals(activity.getString(R.string.register_get_code), b.countdownButton.text.toString())
        b.countdownButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // lastEmailCode reads the code FakeCloud sent; the !! fails the test if clicking the
        // countdown button sent none.
        val code = FakeCloud.lastEmailCode()!!

        // Picks a six-digit code that can never equal the real one: 111111 when the real code is
        // 000000, otherwise 000000.
        b.phoneLayout.setText(if (code == "000000") "111111" else "000000")
        b.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BaseApplication.current.loggedIn)
        assertEquals(activity.getString(R.string.e_code), AccountTestSupport.toastText())
        // idleFor moves the looper clock on by 65 seconds, so the countdown's posted steps run and
        // the button switches to the resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        assertEquals(activity.getString(R.string.login_btn_resend), b.countdownButton.text.toString())

        assertTrue(b.agreementCheckBox.isShown)
        assertEquals(activity.getString(R.string.login_trust_this_terminal), b.agreementCheckBox.text.toString())
        b.agreementCheckBox.performClick()
        b.phoneLayout.setText(code)
        b.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BaseApplication.current.loggedIn)
        assertEquals("bob@example.com", ConfigStore.appConfig.getLatestEmail())
        assertTrue(ConfigStore.appConfig.getToken()!!.isNotEmpty())
        val terminals = ActivityUtils.request("/usr/get_terminals", "{}").test()
        shadowOf(Looper.getMainLooper()).idle()
        val thisPhone = JsonParser.parseString(terminals.values().single()).asJsonArray
            .map { it.asJsonObject }.single { it["local_device"].asBoolean }
        assertTrue(thisPhone["trusted"].asBoolean)
    }
}
