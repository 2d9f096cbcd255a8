/*
 * Finishes account registration. onNext parses the reply into RegisterResponseBody and records the
 * region text, the request's email and the new uid in the app config. It also parks the terminal
 * UUID in activity.regionCode. onComplete then saves that UUID and shows the success dialog, whose
 * button is handled by RegisterResultListener, so it relies on onNext having run. Errors are
 * logged and toasted by code.
 */
package app.account.password

import app.common.util.ResultUtils
import app.config.ConfigStore
import app.json2.Json
import app.dialog.message.MessageDialogBuilder
import com.module.core.bean.RegisterRequestBody
import com.module.core.bean.RegisterResponseBody
import com.module.data.error.RequestFailedException
import com.module.usermanager.R
import com.module.usermanager.register.activity.RegisterActivity
import com.tencent.mars.xlog.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * register success
 */
class RegisterObserver(private val activity: RegisterActivity, private val body: RegisterRequestBody) :
    Observer<String> {

    override fun onNext(result: String) {
        val responseBody =
            Json.fromJson(result, RegisterResponseTypeToken().type) as RegisterResponseBody
        // The !! throws a NullPointerException if ConfigStore.appConfig is null, before any key is
        // written.
        val appConfig = ConfigStore.appConfig!!
        appConfig.setString("last_region_code", activity.verificationCode)
        appConfig.setString("last_region", activity.chooseRegionInput.text.toString().trim())
        appConfig.setString("latest_email", body.email)
        appConfig.setString("latest_user_id", responseBody.uid)
        activity.regionCode = responseBody.terminalUuid
        ConfigStore.userConfig
        activity.loadingDialog.dismiss()
    }

    override fun onError(e: Throwable) {
        val requestFailedException = (e as RequestFailedException)
        Log.e(activity.tag, "errorCode: ${requestFailedException.code}")
        ResultUtils.toastErrorCode(requestFailedException.code)
        activity.loadingDialog.dismiss()
    }

    override fun onComplete() {
        activity.loadingDialog.dismiss()
        // Reads the UUID that onNext stored. If onNext never ran, whatever regionCode held before
        // is saved.
        ResultUtils.saveTerminalUuid(activity,activity.regionCode)
        MessageDialogBuilder(activity).apply {
            create()
            setTitle(activity.getString(R.string.register_sign_up_success_message_dialog_title))
            setMessage(activity.getString(R.string.register_sign_up_success_message_dialog_content))

            setNegativeButton(
                R.string.register_sign_up_success_message_dialog_confirm,
                listener = RegisterResultListener(activity)
            )
            setCancelable(false)
            show()
        }
    }

    override fun onSubscribe(d: Disposable) {
        activity.loadingDialog.show()
    }
}
