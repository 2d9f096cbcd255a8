/*
 * Handles the reply to the forgot-password code send. The loading dialog opens on subscription, a
 * reply carrying retry_after_secs starts the countdown button, and a failure maps the server error
 * code to a toast. Every terminal path dismisses the dialog, and only a normal completion also
 * reveals the footer text.
 */
package app.account.password

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.module.data.error.RequestFailedException
import com.module.usermanager.R
import com.module.usermanager.register.activity.ForgetPasswordActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * send verification code
 */
class ForgetPasswordCountdownObserver(private val activity: ForgetPasswordActivity) : Observer<String> {
    override fun onSubscribe(d: Disposable) {
        activity.loadingDialog.show()
    }

    override fun onNext(result: String) {
        activity.loadingDialog.dismiss()
        // The substring check skips parsing replies without the key. For example,
        // {"retry_after_secs":60} starts a 60-second countdown. The cast requires the value to be
        // a JSON integer.
        if (result.contains("retry_after_secs")) {
            val jsonObject = JSONObject(result)
            val retryAfterSecs = jsonObject["retry_after_secs"]
            activity.binding.countdownButton.startCountdown(retryAfterSecs as Int)
        }
    }

    override fun onError(e: Throwable) {
        // The error must be a RequestFailedException, and its code string picks the toast.
        val requestFailedException = (e as RequestFailedException)
        when (requestFailedException.code) {
            "e_usr_not_exist" -> ToastUtils.showShort(R.string.toast_error_usr_not_existed)
            "e_parm_email" -> ToastUtils.showShort(R.string.toast_error_parameter_email)
            "e_parm_usage" -> ToastUtils.showShort(R.string.toast_error_parameter_usage)
            "rs_cloud_timeout" -> ToastUtils.showShort(R.string.toast_request_timeout)
            "e_service_unreachable" -> ToastUtils.showShort(R.string.toast_error_service_unreachable)
            "e_limit_frequency" -> {
                // A frequency-limit error toasts the wait taken from the body's retry_after_secs.
                // With a null or empty body, no toast is shown.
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
        activity.binding.footerText.visibility = View.VISIBLE
        activity.loadingDialog.dismiss()
    }
}
