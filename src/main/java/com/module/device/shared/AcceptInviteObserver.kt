/*
 * Reports the result of a request to accept a device-share invite. A successful value is only cast
 * to String and nothing is shown. Each failure goes to a message chosen by the server error code:
 * most codes get a short toast, but a cloud id that already exists opens a modal dialog naming who
 * sent the invite. onSubscribe and onComplete do nothing.
 */
package com.module.device.shared

import android.view.Gravity
import app.dialog.message.MessageDialogBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.module.core.bean.UserInfoResponseBody
import com.module.data.error.RequestFailedException
import com.module.device.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

@Suppress("UNCHECKED_CAST")
class AcceptInviteObserver(private val dev: UserInfoResponseBody.Dev) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: Any) {
        t as String
    }

    override fun onError(e: Throwable) {
        // Codes are matched as exact strings, spelling included. Unknown codes, and errors other
        // than RequestFailedException, fall to the generic failure toast.
        when((e as? RequestFailedException)?.code) {
            "e_did_no_exist" -> ToastUtils.showShort(R.string.share_devices_toast_error_did_not_exist)
            "e_cloud_id_existed" -> {
                // dev.fromName fills the resource string's format argument, which is why this
                // observer is built with the invited device.
                val content = StringUtils.getString(R.string.share_devices_dialog_service_cloud_id_existed_android, dev.fromName)
                // The observer has no context of its own, so the dialog is attached to whatever
                // activity is on top when the error arrives.
                val dialog = MessageDialogBuilder(ActivityUtils.getTopActivity(), 17)
                dialog.create()
                dialog.setMessageWithGravity(content, Gravity.CENTER)
                // The only button has an empty action and simply closes the dialog. Because the
                // dialog is not cancelable, pressing this button is the only way to dismiss it.
                dialog.setNegativeButton(R.string.dialog_got_it) { }
                dialog.setCancelable(false)
                dialog.show()
            }
            "e_alread_accepted" -> ToastUtils.showShort(R.string.share_devices_toast_error_already_exists)
            "e_usr_canceled" -> ToastUtils.showShort(R.string.share_devices_toast_error_usr_canceled)
            "e_parm_did" -> ToastUtils.showShort(R.string.share_devices_toast_error_parameter_did)
            "e_service_unreachable" -> ToastUtils.showShort(R.string.share_devices_toast_error_service_unreachable)
            "e_unauth" -> ToastUtils.showShort(R.string.share_devices_toast_error_unauth)
            else -> ToastUtils.showShort(R.string.share_devices_toast_request_failed)
        }
    }

    override fun onComplete() {

    }
}
