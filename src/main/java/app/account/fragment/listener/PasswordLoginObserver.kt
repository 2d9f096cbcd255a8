/*
 * Handles the result of a password login request, which arrives as a raw JSON string. On success
 * it parses the body and switches the per-account configuration and database identity to the
 * returned uid. It then records email, region and token in the shared app configuration, announces
 * the login on the LoginEvents bus, optionally routes to a requested path and finishes the host
 * activity. On failure it maps the server's error code to a toast, a dialog, or a jump to
 * verification-code login. Loading is shown on subscribe and hidden in onNext, onError and
 * onComplete, so a success hides it twice.
 */
package app.account.fragment.listener

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import app.livebus.BusFactory
import app.config.AppConfiguration
import app.config.ConfigStore
import app.config.UserConfiguration
import app.json2.Json
import app.device.DbHelper
import app.util2.FileUtils
import app.dialog.message.MessageDialogBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.module.base.app.BaseApplication
import com.module.core.bean.AuthByPwdRequestBody
import com.module.core.bean.AuthByPwdResponseBody
import com.module.core.bean.param.AuthByPwdErrorResponseBody
import com.module.data.error.RequestFailedException
import com.module.usermanager.R
import com.module.usermanager.register.activity.VerificationCodeLoginActivity
import com.module.usermanager.register.ui.PasswordLoginFragment
import com.tencent.mars.xlog.Log
import app.common.util.ResultUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 密码登录
 */
class PasswordLoginObserver(
    private val fragment: PasswordLoginFragment,
    private val body: AuthByPwdRequestBody,
) : Observer<String> {

    override fun onSubscribe(d: Disposable) {
        fragment.showLoading()
    }

    override fun onNext(response: String) {
        fragment.dismissLoading()
        // requestTag is used as the region code throughout: it prefixes the config name and is
        // stored as DbHelper.region and as last_region_code.
        val requestTag = fragment.requestTag
        val responseBody = Json.fromJson<AuthByPwdResponseBody>(response, AuthResponseTypeToken().type)
        Log.d(fragment.TAG, "onLoginSuccessByPwd: response = $responseBody")
        val requireContext = fragment.requireContext()
        // uniqueName joins region tag and uid with an underscore; for example tag "r1" and uid
        // "42" give "r1_42", which becomes the config name "r1_42_config" below.
        val uniqueName = requestTag + '_' + responseBody.uid

        // 按名称切换配置文件，"global" 只创建一次
        var configName = "config"
        if (!TextUtils.isEmpty(uniqueName)) {
            configName = uniqueName + '_' + "config"
        }
        // Only the exact name "global" targets the shared app configuration, which is created once
        // under a lock with a second null check so two callers cannot both create it. Any other
        // name replaces the per-user configuration on every login.
        if (uniqueName == "global") {
            if (ConfigStore.appConfig == null) {
                synchronized(ConfigStore::class.java) {
                    if (ConfigStore.appConfig == null) {
                        ConfigStore.appConfig = AppConfiguration(requireContext, configName)
                    }
                }
            }
        } else {
            ConfigStore.userConfig = UserConfiguration(requireContext, configName)
        }
        // The region tag and uid are also handed to DbHelper, and the uid becomes the
        // application's channel and the root passed to the user home-directory setup.
        DbHelper.region = requestTag
        DbHelper.uid = responseBody.uid

        BaseApplication.current.channel = responseBody.uid

        //初始化用户文件目录
        FileUtils.initUserHomePath(responseBody.uid)

        // The login bookkeeping below writes into the shared app configuration and requires it to
        // exist already; the !! throws if it was never created.
        val config = ConfigStore.appConfig!!
        //保存登录的邮箱号
        config.setString("latest_email", body.email)
        //保存登录过的邮箱列表
        if (!fragment.emailHistory.contains(body.email)) {
            fragment.emailHistory.add(body.email)
            config.setAccountList(Json.toJson(fragment.emailHistory))
        }
        //登录过的区域
        config.setString("last_region_code", requestTag)
        // last_region stores the text shown in phoneLayout, next to the region code saved just
        // above.
        config.setString("last_region", fragment.binding!!.phoneLayout.inputText)
        //登录的用户uid
        val userConfig = ConfigStore.appConfig!!
        userConfig.setString("latest_user_id", responseBody.uid)
        // The stored token is read before the new one is written. LoginTokenChanged is therefore
        // posted, carrying the new token, only when the response token differs from what getToken
        // returned.
        if (userConfig.getToken() != responseBody.authToken) {
            BusFactory.createBus("LoginEvents", "LoginTokenChanged", String::class.java, false).postValue(responseBody.authToken)
        }
        userConfig.setEncryptedString("token", responseBody.authToken)
        ResultUtils.saveTerminalUuid(fragment.requireContext(), responseBody.terminalUuid)
        // loggedIn is set before LoginSuccessEvent is posted, so anything reacting to the event
        // already sees the logged-in flag.
        BaseApplication.current.loggedIn = true

        BusFactory.createBus("LoginEvents", "LoginSuccessEvent", String::class.java, false).postValue("with password")
        // When the fragment was opened with a target route, ARouter navigates there and passes on
        // the host activity's intent extras. The activity is finished whether or not a route was
        // given.
        if (!TextUtils.isEmpty(fragment.path)) {
            Log.i(fragment.TAG, "goto path: " + fragment.path)
            val postCard = ARouter.getInstance().build(fragment.path)
            val bundle: Bundle? = fragment.activity?.intent?.extras
            postCard.with(bundle).navigation()
        }
        fragment.activity?.finish()
    }

    override fun onError(error: Throwable) {
        fragment.dismissLoading()
        // Only RequestFailedException is mapped to user feedback by its code; any other error is
        // just printed and shows no toast.
        if (error is RequestFailedException) {
            android.util.Log.e(fragment.TAG, "onError: login code = ${error.code}")
            when (error.code) {
                "e_parm_pwd" -> {
                    ToastUtils.showShort(R.string.toast_error_parameter_pwd)
                }

                "e_parm_email" -> {
                    ToastUtils.showShort(R.string.toast_error_parameter_email)
                }

                "e_mfa" -> {
                    //用户开启了多步验证，跳转到验证码登录界面
                    val config = ConfigStore.appConfig!!
                    config.setString("last_region_code", fragment.requestTag)
                    config.setString("last_region", fragment.binding!!.phoneLayout.inputText)
                    config.setString("latest_email", fragment.binding!!.passwordLayout.inputText)
                    val intent = Intent(fragment.requireContext(), VerificationCodeLoginActivity::class.java)
                    intent.putExtra("email", fragment.binding!!.passwordLayout.inputText)
                    intent.putExtra("regionCode", fragment.requestTag)
                    intent.putExtra("path", fragment.path)
                    fragment.startActivity(intent)
                }

                "e_pwd" -> {
                    ToastUtils.showShort(R.string.toast_error_pwd)
                    // This body is the error payload, not the request body; when it is null or
                    // empty, only the first toast appears.
                    val body = error.body
                    if (body != null && body.isNotEmpty()) {
                        val bean = Json.fromJson<AuthByPwdErrorResponseBody>(body, PasswordErrorTypeToken().type)
                        // An ePwdCount of exactly 5 shows a non-cancelable dialog whose positive
                        // button does nothing and whose negative button leads to reset. Any other
                        // count adds a password-incorrect toast on top of the first one.
                        if (bean.ePwdCount == 5) {
                            val builder = MessageDialogBuilder(fragment.requireContext(), 17)
                            builder.create()
                            builder.setTitleResource(R.string.login_dialog_pwd_error_title)
                            builder.setMessageResource(R.string.login_dialog_pwd_error_msg)
                            builder.setPositiveButton(
                                R.string.login_btn_try_again,
                                listener = PasswordLoginNoOpClick.instance,
                            )
                            builder.setNegativeButton(
                                R.string.login_btn_reset,
                                listener = PasswordLoginRecoverClick(fragment),
                            )
                            builder.setCancelable(false)
                            builder.show()
                        } else {
                            ToastUtils.showShort(R.string.toast_error_password_incorrect)
                        }
                    }
                }

                "e_pwd_locked" -> {
                    //密码锁定了，请先修改密码
                    val config = ConfigStore.appConfig!!
                    // Same region and email bookkeeping as the e_mfa branch, followed by a
                    // non-cancelable dialog whose positive button asks for a verification code and
                    // whose negative button leads to password recovery.
                    config.setString("last_region_code", fragment.requestTag)
                    config.setString("last_region", fragment.binding!!.phoneLayout.inputText)
                    config.setString("latest_email", fragment.binding!!.passwordLayout.inputText)
                    val builder = MessageDialogBuilder(fragment.requireContext(), 17)
                    builder.create()
                    builder.setTitleResource(R.string.login_verification_dialog_title)
                    builder.setMessageResource(R.string.login_dialog_pwd_lock_msg)
                    builder.binding.contentLayout.setOrientation(LinearLayout.VERTICAL)
                    builder.hasNeutral = true
                    builder.setPositiveButton(
                        R.string.register_get_verification_code,
                        listener = PasswordLoginRetryClickListener(fragment),
                    )
                    builder.setNegativeButton(
                        R.string.login_btn_reset,
                        listener = PasswordLoginForgotClick(fragment),
                    )
                    builder.setCancelable(false)
                    builder.show()
                }

                "e_usr_not_exist" -> {
                    ToastUtils.showShort(R.string.toast_error_usr_not_existed)
                }

                "rs_cloud_timeout" -> {
                    ToastUtils.showShort(R.string.toast_request_timeout)
                }

                else -> {
                    // Any code not listed above, including unknown ones, falls back to the generic
                    // request-failed toast.
                    ToastUtils.showShort(R.string.toast_request_failed)
                }
            }
        } else {
            error.printStackTrace()
        }
    }

    override fun onComplete() {
        // On success onNext has already hidden loading and finished the activity, so this is a
        // second dismiss call.
        fragment.dismissLoading()
    }
}
