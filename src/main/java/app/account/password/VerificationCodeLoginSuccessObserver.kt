/*
 * Completes a verification-code login. onNext parses the reply, saves the email, uid and encrypted
 * token to the app config, and announces a changed token on LoginEvents. It also saves the
 * terminal UUID and binds the per-user config, database helper, app channel and home path to the
 * uid. onComplete adds the email to the account list, flags the app logged in, posts
 * LoginSuccessEvent, returns RESULT_OK, routes to the activity's path if set, and finishes every
 * held activity. Errors are logged and toasted by code.
 */
package app.account.password

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import app.common.util.ResultUtils
import app.location.ActivityHolder
import app.config.AppConfiguration
import app.config.ConfigStore
import app.config.UserConfiguration
import app.json2.Json
import app.device.DbHelper
import app.util2.FileUtils
import app.router.RouterUtils
import app.livebus.BusFactory
import com.module.base.app.BaseApplication
import com.module.core.bean.VerificationCodeResponseBody
import com.module.data.error.RequestFailedException
import com.module.usermanager.register.activity.VerificationCodeLoginActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * verification code login
 */
class VerificationCodeLoginSuccessObserver(
    private val activity: VerificationCodeLoginActivity,
    private val region: String,
    private val email: String
) : Observer<String> {
    override fun onSubscribe(d: Disposable) {
        activity.loadingDialog.show()
    }

    override fun onNext(t: String) {
        val responseBody =
            Json.fromJson(
                t,
                VerificationCodeResponseTypeToken().type
            ) as VerificationCodeResponseBody
        Log.e(activity.tag, "onNext: uid = " + responseBody.uid)
        //save uid
        val appConfig = ConfigStore.appConfig!!
        appConfig.setString("latest_email", email)
        appConfig.setString("latest_user_id", responseBody.uid)
        // This comparison has to run before setEncryptedString stores the new token below, so the
        // event is posted only when the returned token differs from the stored one.
        if (appConfig.getToken() != responseBody.authToken) {
            BusFactory.createBus(
                "LoginEvents",
                "LoginTokenChanged",
                String::class.java,
                false
            ).postValue(responseBody.authToken)
        }
        appConfig.setEncryptedString("token", responseBody.authToken)
        activity.loadingDialog.dismiss()
        responseBody.needTrust
        ResultUtils.saveTerminalUuid(activity, responseBody.terminalUuid)
        // per-user config file: "<region>_<uid>_config"
        val namePrefix = region + "_" + responseBody.uid
        var userFileName = "config"
        if (!TextUtils.isEmpty(namePrefix)) {
            userFileName = namePrefix + '_' + "config"
        }

        if (namePrefix == "global") {
            if (ConfigStore.appConfig == null) {
                synchronized(ConfigStore::class.java) {
                    if (ConfigStore.appConfig == null) {
                        ConfigStore.appConfig =
                            AppConfiguration(activity, userFileName)
                    }
                }
            }
        } else {
            // Replaces the user config with one backed by the prefixed file. For example, region
            // eu and uid 42 give eu_42_config.
            ConfigStore.userConfig =
                UserConfiguration(
                    activity,
                    userFileName
                )
        }
        // These are set in onNext, which precedes onComplete and its navigation, so the next
        // screens see the new uid.
        DbHelper.region = "${region}"
        DbHelper.uid = responseBody.uid
        BaseApplication.getInstance().channel = responseBody.uid
        FileUtils.initUserHomePath(responseBody.uid)
    }

    override fun onError(e: Throwable) {
        val requestFailedException = (e as RequestFailedException)
        com.tencent.mars.xlog.Log.e(activity.tag, "error code = ${requestFailedException.code}")
        ResultUtils.toastErrorCode(requestFailedException.code)
        activity.loadingDialog.dismiss()
    }

    override fun onComplete() {
        // Starts empty and merges the stored JSON list, so a missing or empty stored value yields
        // an empty list.
        val accountList: MutableList<String> = ArrayList()
        val accountListString = ConfigStore.appConfig!!.getAccountList()
        if (accountListString.isNotEmpty()) {
            accountList += Json.fromJson(accountListString, TokenListTypeToken().type) as MutableList<String>
        }
        // The email is added only once. With stored ["a@x"], logging in as a@x changes nothing,
        // while b@x saves ["a@x","b@x"].
        if (!accountList.contains(email)) {
            accountList.add(email) //maintain list
            ConfigStore.appConfig!!.setAccountList(Json.toJson(accountList))
        }
        BaseApplication.getInstance().loggedIn = true
        val bus = BusFactory.createBus(
            "LoginEvents",
            "LoginSuccessEvent",
            String::class.java,
            false
        )
        bus.postValue("verification code")
        activity.setResult(Activity.RESULT_OK)
        // Routes only when a target path is set, using the NEW_TASK and CLEAR_TOP flags. Otherwise
        // the RESULT_OK code alone informs the caller.
        if (activity.path != null) {
            RouterUtils.navigateByPath(
                activity,
                activity.path!!,
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                true
            )
        }
        //kill other activity
        ActivityHolder.activities.forEach {
            // Finishes each activity that ActivityHolder tracks, after the route has been started.
            it.finish()
        }
        activity.loadingDialog.dismiss()
    }
}
