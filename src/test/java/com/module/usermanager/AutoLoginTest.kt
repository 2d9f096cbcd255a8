/*
 * Checks that a token saved by an earlier password login is enough to log in again when a screen
 * opens. The setup logs in through the SDK, copies the uid, region, encrypted token and terminal
 * uuid from the reply into the app config, then replaces CoreManager and clears loggedIn, so the
 * test starts like a fresh launch. The test opens AccountSettingsActivity, drains the main looper
 * and expects loggedIn to have turned true.
 */
package com.module.usermanager

import android.os.Looper
import app.common.util.ResultUtils
import app.config.ConfigStore
import app.core.DataApiManager
import app.core.manager.CoreManager
import com.google.gson.JsonParser
import com.module.base.app.BaseApplication
import com.module.usermanager.register.activity.AccountSettingsActivity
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

/** With a stored token, opening a screen logs in again in the background (/usr/auth_token). */
@RunWith(RobolectricTestRunner::class)
class AutoLoginTest {

    @Before
    fun storedLogin() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("jay@example.com", "Secret123!")
        CoreManager.instance!!.userAuthManager.ensureRegion("us")
        val reply = DataApiManager.apiManager.accountApi
            .login("/usr/auth_pwd", """{"email":"jay@example.com","pwd":"Secret123!","terminal_uuid":"phone-1"}""").test()
        shadowOf(Looper.getMainLooper()).idle()
        // single() needs exactly one emitted value, so the idle above must already have delivered
        // the reply; a missing uid, auth_token or terminal_uuid key makes the lookup return null
        // and asString throw.
        val body = JsonParser.parseString(reply.values().single()).asJsonObject
        val config = ConfigStore.appConfig
        config.setString("latest_user_id", body["uid"].asString)
        config.setString("last_region_code", "us")
        config.setEncryptedString("token", body["auth_token"].asString)
        ResultUtils.saveTerminalUuid(RuntimeEnvironment.getApplication(), body["terminal_uuid"].asString)
        // A new start of the program: a new SDK session, nobody logged in.
        CoreManager.instance = CoreManager(RuntimeEnvironment.getApplication())
        // loggedIn is cleared after the new CoreManager, so the first assertion of the test proves
        // the later true comes from the screen.
        BaseApplication.current.loggedIn = false
    }

    @Test
    fun storedTokenLogsInWhenAScreenOpens() {
        assertFalse(BaseApplication.current.loggedIn)
        Robolectric.buildActivity(AccountSettingsActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BaseApplication.current.loggedIn)
    }
}
