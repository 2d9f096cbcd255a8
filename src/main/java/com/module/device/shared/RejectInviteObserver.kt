/*
 * Reports the result of a request to reject a device-share invite, showing only toasts on failure.
 * It holds no device and opens no dialog. "e_cloud_id_existed" is not handled here, so that code
 * gets the generic failure toast. The other callbacks show nothing.
 */
package com.module.device.shared

import com.blankj.utilcode.util.ToastUtils
import com.module.data.error.RequestFailedException
import com.module.device.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

@Suppress("UNCHECKED_CAST")
class RejectInviteObserver : Observer<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: Any) {
        t as String
    }

    override fun onError(e: Throwable) {
        // Same literal codes as AcceptInviteObserver. Unknown codes, and errors other than
        // RequestFailedException, show the generic failure toast.
        when((e as? RequestFailedException)?.code) {
            "e_did_no_exist" -> ToastUtils.showShort(R.string.share_devices_toast_error_did_not_exist)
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
