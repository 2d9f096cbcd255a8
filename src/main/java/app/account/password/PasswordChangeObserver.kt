/*
 * Observes the change-password request. The loading dialog opens on subscription and closes on
 * either error or completion. Errors are mapped by their string code to a short toast. Completion
 * shows a centered message dialog with a congratulation title, a success tip and an OK button
 * handled by ChangePasswordLogListener.
 */
package app.account.password

import android.view.Gravity
import app.dialog.message.MessageDialogBuilder
import com.blankj.utilcode.util.ToastUtils
import com.module.data.error.RequestFailedException
import com.module.usermanager.R
import com.module.usermanager.register.activity.ChangePasswordActivity
import com.tencent.mars.xlog.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PasswordChangeObserver(private val activity: ChangePasswordActivity) :
    Observer<String> {
    override fun onError(e: Throwable) {
        activity.loadingDialog.dismiss()
        // Every error delivered here must be a RequestFailedException, since any other Throwable
        // makes this cast throw.
        val requestFailedException = e as RequestFailedException
        val errorCode = requestFailedException.code
        Log.d("ChangePasswordFragment", "errorCode: " + requestFailedException.code)
        // Any code not listed falls back to the generic request-failed toast.
        when (errorCode) {
            "e_service_unreachable" -> ToastUtils.showShort(R.string.toast_error_service_unreachable)
            "e_pwd" -> ToastUtils.showShort(R.string.e_pwd)
            "e_parm_usage" -> ToastUtils.showShort(R.string.toast_error_parameter_usage)
            "e_parm_email" -> ToastUtils.showShort(R.string.toast_error_parameter_email)
            "e_parm_pwd" -> ToastUtils.showShort(R.string.toast_error_parameter_pwd)
            "rs_cloud_timeout" -> ToastUtils.showShort(R.string.toast_request_timeout)
            else -> ToastUtils.showShort(R.string.toast_request_failed)
        }
    }

    /**
     * Only termination matters; emitted strings are ignored.
     */
    override fun onNext(t: String) {}

    override fun onSubscribe(d: Disposable) {
        activity.loadingDialog.show()
    }

    override fun onComplete() {
        activity.loadingDialog.dismiss()
        val builder = MessageDialogBuilder(activity, Gravity.CENTER)
        builder.create()
        builder.setPositiveButton(
            R.string.person_center_dialog_ok_text,
            listener = ChangePasswordLogListener.INSTANCE
        )
        builder.setTitleResource(R.string.person_center_change_password_congratulation_title)
        builder.setMessageResource(R.string.person_center_change_password_success_tip)
        builder.show()
    }
}
