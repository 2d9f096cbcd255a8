/*
 * Handles the response of a verification-code login sent by VerificationCodeSender. onNext parses
 * the response and saves uid, token and terminal UUID in the shared app configuration. It then
 * switches the per-user configuration and database identity to the returned uid, mirroring the
 * password-login success path. onComplete merges the typed email into the stored account list,
 * marks the app logged in, posts LoginSuccessEvent and routes to the fragment's path. onError
 * shows a toast for the server's error code.
 */
package app.account.fragment.listener

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import app.livebus.BusFactory
import app.router.RouterUtils
import app.config.AppConfiguration
import app.config.ConfigStore
import app.config.UserConfiguration
import app.json2.Json
import app.device.DbHelper
import app.util2.FileUtils
import com.module.base.app.BaseApplication
import com.module.core.bean.VerificationCodeResponseBody
import com.module.data.error.RequestFailedException
import com.module.usermanager.register.ui.PasswordLoginFragment
import app.common.util.ResultUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class VerificationCodeLoginObserver(
    private val fragment: PasswordLoginFragment,
    private val region: String,
) : Observer<String> {

    override fun onSubscribe(d: Disposable) {
        fragment.showLoading()
    }

    override fun onNext(response: String) {
        val responseBody = Json.fromJson<VerificationCodeResponseBody>(response, VerificationCodeResponseTypeToken().type)
        Log.e(fragment.TAG, "onNext: responseBody = $responseBody")
        //保存uid，服务器返回的授权token,以及终端uuid
        val config = ConfigStore.appConfig!!
        config.setString("latest_user_id", responseBody.uid)
        // The comparison runs before the new token is saved, so LoginTokenChanged fires only when
        // the returned token differs from what getToken reported.
        if (config.getToken() != responseBody.authToken) {
            BusFactory.createBus("LoginEvents", "LoginTokenChanged", String::class.java, false).postValue(responseBody.authToken)
        }
        config.setEncryptedString("token", responseBody.authToken)
        ResultUtils.saveTerminalUuid(fragment.requireContext(), responseBody.terminalUuid)
        fragment.dismissLoading()

        val context = fragment.requireContext()

        // region is the last region code the sender read from the app configuration; region "r1"
        // with uid "42" selects the per-user config "r1_42_config".
        val uniqueName = region + "_" + responseBody.uid
        // 按名称切换配置文件，"global" 只创建一次
        var configName = "config"
        if (!TextUtils.isEmpty(uniqueName)) {
            configName = uniqueName + '_' + "config"
        }
        if (uniqueName == "global") {
            if (ConfigStore.appConfig == null) {
                synchronized(ConfigStore::class.java) {
                    if (ConfigStore.appConfig == null) {
                        ConfigStore.appConfig = AppConfiguration(context, configName)
                    }
                }
            }
        } else {
            ConfigStore.userConfig = UserConfiguration(context, configName)
        }
        DbHelper.region = region
        DbHelper.uid = responseBody.uid

        BaseApplication.current.channel = responseBody.uid

        //初始化用户文件目录
        FileUtils.initUserHomePath(responseBody.uid)
    }

    override fun onError(error: Throwable) {
        val requestFailedException = error as RequestFailedException
        com.tencent.mars.xlog.Log.e(fragment.TAG, "error code = ${requestFailedException.code}")
        ResultUtils.toastErrorCode(requestFailedException.code)
        fragment.dismissLoading()
    }

    override fun onComplete() {
        // The account list is stored as a JSON array string; an empty string means no history yet,
        // so a fresh list is started instead of parsing.
        val accountList = ConfigStore.appConfig!!.getAccountList()
        val emailHistory = if (accountList.isNotEmpty())
            Json.fromJson<MutableList<String>>(accountList, VerificationCodeListTypeToken().type) else mutableListOf()
        // The email comes from passwordLayout's current text, not from the response. It is
        // appended, and the list rewritten, only if it is not already present.
        val email = fragment.binding!!.passwordLayout.inputText
        if (!emailHistory.contains(email)) {
            emailHistory.add(email)
            ConfigStore.appConfig!!.setAccountList(Json.toJson(emailHistory))
        }
        //保存登录的邮箱号
        ConfigStore.appConfig!!.setString("latest_email", email)

        fragment.dismissLoading()
        BaseApplication.current.loggedIn = true
        BusFactory.createBus("LoginEvents", "LoginSuccessEvent", String::class.java, false).postValue("verification code")

        // Without a target path nothing is navigated and the screen stays open, unlike the
        // password flow, which always finishes its activity. With a path, the route opens with
        // NEW_TASK and CLEAR_TOP flags.
        fragment.path?.let {
            RouterUtils.navigateByPath(
                fragment.requireContext(),
                it,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP,
                true
            )
        }
    }
}
