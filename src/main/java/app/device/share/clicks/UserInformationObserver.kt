/*
 * Saves a new nickname for a shared user once the update request completes. It updates the
 * fragment's share record and shows a success toast; failures show a toast matched to the error
 * code.
 */
package app.device.share.clicks

import com.blankj.utilcode.util.ToastUtils
import com.module.data.error.RequestFailedException
import com.module.device.R
import com.module.device.shared.ui.UserInformationFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UserInformationObserver(private val fragment: UserInformationFragment) : Observer<String> {
    override fun onComplete() {
        // The nickname is read from the field at completion, so the stored value is whatever the
        // field holds when the request finishes.
        val newNickName = fragment.binding!!.editText.text.toString()
        fragment.share.nickName = newNickName
        // The trimmed set of handled codes falls back to the generic toast for all other errors.
        fragment.binding!!.editText.setText(newNickName)
        ToastUtils.showLong(R.string.share_devices_save_success)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: String) {
    }

    override fun onError(e: Throwable) {
        when ((e as? RequestFailedException)?.code) {
            "e_service_unreachable" -> ToastUtils.showShort(R.string.share_devices_toast_error_service_unreachable)
            "e_unauth" -> ToastUtils.showShort(R.string.share_devices_toast_error_unauth)
            else -> ToastUtils.showShort(R.string.share_devices_toast_request_failed)
        }
    }
}
