/*
 * Removes device shares on the user information screen once the request completes. The list is
 * updated only on success: each removed did is taken out of the adapter's own data list, all check
 * marks are cleared and the list is redrawn. On failure the list stays as it was and a toast
 * matched to the error code is shown.
 */
package app.device.share.clicks

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.module.data.error.RequestFailedException
import com.module.device.R
import com.module.device.shared.ui.UserInformationFragment
import device.share.items.UserDevicesItem
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RemoveShareDevicesObserver(private val dids: List<String>, private val fragment: UserInformationFragment)
    : Observer<String> {
    override fun onComplete() {
        // Items are removed from the adapter's backing list directly; the cast assumes the adapter
        // holds UserDevicesItem values.
        val adapterData = (fragment.adapter as BaseQuickAdapter<UserDevicesItem, *>).data
        dids.forEach {
            // first throws if no item matches, so each did must still be in the list, once per
            // occurrence in dids.
            adapterData.remove(adapterData.first { dev -> dev.dev.did == it })
        }
        (fragment.adapter as BaseQuickAdapter<UserDevicesItem, *>).data.forEach { it.checked = false }
        // The removals above send no per-item notifications, so a full refresh is needed to show
        // both the removals and the cleared checks.
        fragment.adapter.notifyDataSetChanged()
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: String) {
    }

    override fun onError(e: Throwable) {
        // Non-request errors map to null and show the generic failure toast.
        when ((e as? RequestFailedException)?.code) {
            "e_service_unreachable" -> ToastUtils.showShort(R.string.share_devices_toast_error_service_unreachable)
            "e_parm_did" -> ToastUtils.showShort(R.string.share_devices_toast_error_parameter_did)
            "e_parm_friend_uid" -> ToastUtils.showShort(R.string.share_devices_toast_error_friend_uid)
            "e_friend_uid_no_exist" -> ToastUtils.showShort(R.string.share_devices_toast_error_friend_uid_no_exist)
            "e_dev_not_belong_to_you" -> ToastUtils.showShort(R.string.share_devices_toast_error_dev_not_belong_to_you)
            "e_did_no_exist" -> ToastUtils.showShort(R.string.share_devices_toast_error_did_not_exist)
            "e_unauth" -> ToastUtils.showShort(R.string.share_devices_toast_error_unauth)
            else -> ToastUtils.showShort(R.string.share_devices_toast_request_failed)
        }
    }
}
