/*
 * Observes the request that submits the forgot-password code and ignores emitted values. It never
 * shows the loading dialog itself and only dismisses the activity's loading dialog on error or
 * completion. The dialog's single button is handled by ForgetPasswordCancelListener.
 */
package app.account.password

import app.dialog.message.MessageDialogBuilder
import com.blankj.utilcode.util.ToastUtils
import com.module.data.error.RequestFailedException
import com.module.usermanager.R
import com.module.usermanager.register.activity.ForgetPasswordActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observes the forgot-password request: shows a dialog on completion and a toast for each error code.
 */
class ForgetPasswordSendCodeObserver(private val activity: ForgetPasswordActivity) : Observer<String> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: String) {

    }

    override fun onError(e: Throwable) {
        activity.loadingDialog.dismiss()
        val code = (e as RequestFailedException).code
        when {
            // Matching is by substring, so order matters. e_code_expired also contains e_code, so
            // it is tested first; otherwise an expired code would get the generic wrong-code
            // message.
            code.contains("e_code_expired") -> {
                ToastUtils.showShort(activity.getString(R.string.register_verify_code_expired))
            }

            code.contains("e_code") -> {
                ToastUtils.showShort(activity.getString(R.string.register_verify_code_error))
            }

            code.contains("rs_cloud_timeout") -> {
                ToastUtils.showShort(R.string.toast_request_timeout)
            }

            else -> {
                // Any code matching none of the branches, including an empty one, reports that the
                // code was not sent.
                ToastUtils.showShort(activity.getString(R.string.register_verify_code_no_send))
            }
        }
    }

    override fun onComplete() {
        activity.loadingDialog.dismiss()
        MessageDialogBuilder(activity).apply {
            create()
            setNegativeButton(R.string.register_btn_ok, listener = ForgetPasswordCancelListener(activity))
            setTitleResource(R.string.register_forget_password_title)
            setMessageResource(R.string.register_forget_password_tip)
            show()
        }
    }
}
