/*
 * Handles the login code send. The loading dialog shows on subscription. Both a successful reply
 * and an error carrying a body start the countdown button from retry_after_secs, so a refused send
 * also blocks resending for the server's wait. Every terminal callback dismisses the dialog.
 */
package app.account.password

import com.module.usermanager.register.ui.SendEmailResponseTypeToken
import app.json2.Json
import com.module.core.bean.SendEmailResponseBody
import com.module.data.error.RequestFailedException
import com.module.usermanager.register.activity.VerificationCodeLoginActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class VerificationCodeSendObserver(private val activity: VerificationCodeLoginActivity) : Observer<String> {
    override fun onSubscribe(d: Disposable) {
        activity.loadingDialog.show()
    }

    override fun onNext(ret: String) {
        val responseBody = Json.fromJson(ret, SendEmailResponseTypeToken().type) as SendEmailResponseBody
        activity.binding.countdownButton.startCountdown(responseBody.retry_after_secs)
        activity.loadingDialog.dismiss()
    }

    override fun onError(e: Throwable) {
        val requestFailedException = (e as RequestFailedException)
        // An error without a body skips the countdown and only closes the dialog, and no toast is
        // shown here.
        if (!requestFailedException.body.isNullOrEmpty()) {
            val responseBody = Json.fromJson(requestFailedException.body!!, VerificationCodeSendEmailTypeToken().type) as SendEmailResponseBody
            activity.binding.countdownButton.startCountdown(responseBody.retry_after_secs)
        }
        activity.loadingDialog.dismiss()

    }

    override fun onComplete() {
        activity.loadingDialog.dismiss()
    }

}
