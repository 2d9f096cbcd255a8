/*
 * Deletes the selected friends from the share-users list after the delete request succeeds.
 * onSubscribe shows loading, and both terminal callbacks hide it. On success each deleted friend's
 * row is removed by friendUid, the select-all box is cleared, saving is disabled and the list is
 * redrawn. On failure the rows stay and a toast matched to the error code is shown.
 */
package app.device.share.clicks

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.module.core.bean.Friend
import com.module.data.error.RequestFailedException
import com.module.device.R
import com.module.device.shared.ui.ShareUsersFragment
import device.share.items.ShareUsersItem
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ShareUsersObserver(private val fragment: ShareUsersFragment, private val deleteUsers: List<Friend>): Observer<String> {
    override fun onSubscribe(d: Disposable) {
        fragment.showLoading()
    }

    override fun onNext(t: String) {
    }

    override fun onComplete() {
        // The cast assumes the adapter holds ShareUsersItem rows; removal then changes its data
        // list in place.
        val recyclerAdapter = fragment.adapter as BaseQuickAdapter<ShareUsersItem, *>
        deleteUsers.forEach {
            // A friend whose friendUid no longer has a row makes first throw, so each entry in
            // deleteUsers must match a remaining row.
            recyclerAdapter.data.remove(recyclerAdapter.data.first { item -> item.friendUid == it.friendUid })
        }
        fragment.binding!!.checkBox.isChecked = false
        // Saving is disabled because no rows stay selected after the deletion.
        fragment.setSaveEnabled(false)
        // One full refresh covers all the removals made directly on the data list.
        recyclerAdapter.notifyDataSetChanged()
        fragment.dismissLoading()
    }

    /**
     * Loading is hidden first so the toast is not covered by the indicator.
     */
    override fun onError(e: Throwable) {
        fragment.dismissLoading()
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
