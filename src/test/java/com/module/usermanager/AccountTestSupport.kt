package com.module.usermanager

import android.os.Looper
import app.config.AppConfiguration
import app.config.ConfigStore
import app.config.UserConfiguration
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.DbHelper
import app.login.LoginState
import com.module.base.app.BaseApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.sdk.FakeCloud

/** A fresh cloud stand-in and SDK session for each account test, and a login through them. */
object AccountTestSupport {
    fun freshCloud() {
        val app = RuntimeEnvironment.getApplication()
        if (!ConfigStore.hasAppConfig()) ConfigStore.appConfig = AppConfiguration(app, "global_config")
        CoreManager.instance = CoreManager(app)
        FakeCloud.reset()
        // A static that outlives a test: an earlier test's token dialog was never dismissed.
        LoginState.tokenDialogShown = false
    }

    /** Logs the SDK session in as the login screen does (/usr/auth_pwd on region "us"). */
    fun signIn(email: String, pwd: String) {
        CoreManager.instance!!.userAuthManager.ensureRegion("us")
        ConfigStore.userConfig = UserConfiguration(RuntimeEnvironment.getApplication(), "us_${email}_config")
        DbHelper.region = "us"
        DbHelper.uid = email
        DbHelper.database = null
        DataApiManager.apiManager.accountApi.login("/usr/auth_pwd", """{"email":"$email","pwd":"$pwd"}""").test()
        shadowOf(Looper.getMainLooper()).idle()
        ConfigStore.appConfig.setString("latest_email", email)
        BaseApplication.current.loggedIn = true
    }

    /** The text of the latest toast, whether set as text or as the toast's message view. */
    fun toastText(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast() ?: t.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
    }
}
