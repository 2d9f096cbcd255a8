/*
 * Drives the sign-up code send on RegisterActivity. Subscribing shows the loading dialog. A reply
 * with retry_after_secs stores the wait in activity.remainingCountdown and starts the send-code
 * button's countdown from it. An error is logged with its code and mapped to a toast. Each
 * terminal callback dismisses the dialog.
 */
package app.account.password

import com.blankj.utilcode.util.ToastUtils
import com.module.data.error.RequestFailedException
import com.module.usermanager.R
import com.module.usermanager.register.activity.RegisterActivity
import com.tencent.mars.xlog.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * send verification code
 */
class RegisterCodeObserver(private val activity: RegisterActivity) :
    Observer<String> {


    override fun onNext(result: String) {
        activity.loadingDialog.dismiss()
        // A reply without the key leaves the countdown untouched. For {"retry_after_secs":45},
        // remainingCountdown becomes 45 and the button counts down from that same value.
        if (result.contains("retry_after_secs")) {
            val jsonObject = JSONObject(result)
            val retryAfterSecs = jsonObject["retry_after_secs"]
            activity.remainingCountdown = retryAfterSecs as Int
            activity.binding.sendCodeButton.startCountdown(activity.remainingCountdown)
        }
    }

    override fun onError(e: Throwable) {
        val requestFailedException = (e as RequestFailedException)
        Log.e(activity.tag, "errorCode: ${requestFailedException.code}")
        // This uses the same code table as the forgot-password flow, except that e_usr_existed
        // replaces the not-existing-user case. Unknown codes fall to the generic request-failed
        // toast.
        when (requestFailedException.code) {
            "e_usr_existed" -> ToastUtils.showShort(R.string.toast_error_usr_existed)
            "e_parm_email" -> ToastUtils.showShort(R.string.toast_error_parameter_email)
            "e_parm_usage" -> ToastUtils.showShort(R.string.toast_error_parameter_usage)
            "rs_cloud_timeout" -> ToastUtils.showShort(R.string.toast_request_timeout)
            "e_service_unreachable" -> ToastUtils.showShort(R.string.toast_error_service_unreachable)
            "e_limit_frequency" -> {
                // A frequency-limit error with a null or empty body shows no toast at all.
                if (!requestFailedException.body.isNullOrEmpty()) {
                    val jsonObject = JSONObject(requestFailedException.body)
                    val retryAfterSecs = jsonObject["retry_after_secs"]
                    ToastUtils.showShort(
                        activity.getString(
                            R.string.toast_error_verification_code_during_sent,
                            retryAfterSecs
                        )
                    )
                }
            }
            else -> {
                ToastUtils.showShort(R.string.toast_request_failed)
            }
        }
        activity.loadingDialog.dismiss()
    }

    override fun onComplete() {
        activity.loadingDialog.dismiss()
    }

    override fun onSubscribe(d: Disposable) {
        activity.loadingDialog.show()
    }
}
