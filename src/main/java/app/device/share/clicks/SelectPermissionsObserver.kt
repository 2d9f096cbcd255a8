/*
 * Finishes the permission-selection step of an invite. A loading indicator covers the request. On
 * success it marks the view model as invited and leaves the selection flow. On failure, the server
 * error code picks a toast and the screen stays open.
 */
package app.device.share.clicks

import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.module.data.error.RequestFailedException
import com.module.device.R
import com.module.device.shared.ui.SelectPermissionsFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SelectPermissionsObserver(private val fragment: SelectPermissionsFragment) : Observer<String> {
    override fun onComplete() {
        fragment.dismissLoading()
        // The flag is set before the fragment is popped, so screens sharing the view model can
        // read it when they resume.
        fragment.viewModel.invited = true
        ToastUtils.showShort(R.string.share_devices_invite_success)
        // Because inclusive is true, select_devices_fragment is removed as well, along with
        // everything above it on the back stack.
        fragment.findNavController().popBackStack(R.id.select_devices_fragment, true)
    }

    override fun onSubscribe(d: Disposable) {
        fragment.showLoading()
    }

    override fun onNext(t: String) {
    }

    override fun onError(e: Throwable) {
        fragment.dismissLoading()
        // For example, "e_unable_share" shows the unable-to-share toast, and an exception without
        // a code shows the generic one.
        when ((e as? RequestFailedException)?.code) {
            "e_service_unreachable" -> ToastUtils.showShort(R.string.share_devices_toast_error_service_unreachable)
            "e_parm_did" -> ToastUtils.showShort(R.string.share_devices_toast_error_parameter_did)
            "e_parm_email" -> ToastUtils.showShort(R.string.share_devices_toast_error_parameter_email)
            "e_unable_share" -> ToastUtils.showShort(R.string.share_devices_toast_unable_share)
            "e_dev_not_belong_to_you" -> ToastUtils.showShort(R.string.share_devices_toast_error_dev_not_belong_to_you)
            "e_email_no_exist" -> ToastUtils.showShort(R.string.share_devices_toast_email_no_exist)
            "e_did_no_exist" -> ToastUtils.showShort(R.string.share_devices_toast_error_did_not_exist)
            "e_unauth" -> ToastUtils.showShort(R.string.share_devices_toast_error_unauth)
            else -> ToastUtils.showShort(R.string.share_devices_toast_request_failed)
        }
    }
}
