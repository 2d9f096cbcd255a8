/*
 * Handles the result of a request that invites an account by email, driving the invite fragment's
 * loading indicator, button state and feedback. onSubscribe starts the loading state, and either
 * onComplete or onError ends it, so the button is re-enabled on both outcomes. Only completion
 * matters on success, because emitted strings are ignored. On success the email is recorded in the
 * invited list and a non-cancelable confirmation dialog is shown. On failure, the server error
 * code picks a toast message.
 */
package app.device.share.clicks

import android.view.Gravity
import app.config.ConfigStore
import com.blankj.utilcode.util.ToastUtils
import com.module.data.error.RequestFailedException
import com.module.device.R
import com.module.device.shared.ui.InviteAccountFragment
import app.dialog.message.MessageDialogBuilder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * invitedUsers may be null, in which case nothing is recorded or saved and only the UI is updated.
 */
class InviteAccountObserver(private val fragment: InviteAccountFragment, private val invitedUsers: MutableList<String>?, private val email: String) : Observer<String> {
    override fun onComplete() {
        invitedUsers?.let {users ->
            if (!users.contains(email)) {
                users.add(email)
            }
            // The whole list is written back, and only when a user config is present.
            ConfigStore.userConfig?.setInvitedUsers(users)
        }
        fragment.dismissLoading()
        fragment.binding!!.button.isEnabled = true
        val dialogBuilder = MessageDialogBuilder(fragment.requireContext(), Gravity.CENTER)
        dialogBuilder.create()
        dialogBuilder.setMessageResource(R.string.share_devices_share_done)
        // The dialog can only be left through this button, because setCancelable(false) blocks
        // dismissing it.
        dialogBuilder.setNegativeButton(R.string.share_devices_dialog_confirm_text, listener = InviteOrShareClickListener(fragment))
        dialogBuilder.setCancelable(false)
        dialogBuilder.show()
    }

    override fun onSubscribe(d: Disposable) {
        fragment.showLoading()
        // Disabling the button while the request runs prevents a second invite from being sent at
        // the same time.
        fragment.binding!!.button.isEnabled = false
    }

    override fun onNext(t: String) {
    }

    override fun onError(e: Throwable) {
        fragment.dismissLoading()
        fragment.binding!!.button.isEnabled = true
        // Errors that are not RequestFailedException give null here and fall to the generic
        // message; for example, code "e_email_no_exist" shows the unknown-email toast.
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
