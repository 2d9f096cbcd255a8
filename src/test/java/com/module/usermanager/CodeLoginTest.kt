package com.module.usermanager

import android.content.Intent
import android.os.Looper
import app.config.ConfigStore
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

/** Job 2: log in on a new terminal with a code sent by e-mail; a wrong code first. */
@RunWith(RobolectricTestRunner::class)
class CodeLoginTest {

    @Before
    fun cloud() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("bob@example.com", "Secret123!")
    }

    @Test
    fun codeFromTheMailLogsIn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VerificationCodeLoginActivity::class.java)
            .putExtra("email", "bob@example.com").putExtra("regionCode", "us")
        val activity = Robolectric.buildActivity(VerificationCodeLoginActivity::class.java, intent).setup().get()
        val b = activity.binding
        b.countdownButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val code = FakeCloud.lastEmailCode()!!

        b.phoneLayout.setText(if (code == "000000") "111111" else "000000")
        b.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BaseApplication.current.loggedIn)

        b.phoneLayout.setText(code)
        b.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BaseApplication.current.loggedIn)
        assertEquals("bob@example.com", ConfigStore.appConfig.getLatestEmail())
        assertTrue(ConfigStore.appConfig.getToken()!!.isNotEmpty())
    }
}
