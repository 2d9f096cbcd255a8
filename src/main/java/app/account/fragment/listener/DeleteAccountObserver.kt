/*
 * Drives the UI around the delete-account request: loading is shown on subscribe and hidden on
 * either terminal event. On failure, the server error code selects a blocking dialog, a wrong-code
 * toast or a generic failure toast. On completion, the account is logged out and a LogoutEvent is
 * posted on the LoginEvents bus.
 */
package app.account.fragment.listener

import com.blankj.utilcode.util.ToastUtils
import app.livebus.BusFactory
import app.core.DataApiManager
import com.module.data.error.RequestFailedException
import com.module.usermanager.R
import com.module.usermanager.register.ui.DeleteAccountFragment
import app.dialog.message.MessageDialogBuilder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * DeleteAccountObserver
 *
 */
class DeleteAccountObserver(private val fragment: DeleteAccountFragment) : Observer<Void> {


    override fun onError(e: Throwable) {
        // An error of any other type makes this cast throw ClassCastException before loading is
        // dismissed.
        val exception = e as RequestFailedException
        fragment.dismissLoading()
        when (exception.code) {
            "e_account_existed_dev" -> {
                MessageDialogBuilder(fragment.requireContext(), 17)
                    .create()
                    .setMessageResource(R.string.e_account_existed_dev)
                    .setPositiveButton(R.string.person_center_dialog_ok_text, listener = EmptyClickListener.instance)
                    .setCancelable(false)
                    .show()
            }
            "e_code" -> {
                ToastUtils.showShort(R.string.person_center_toast_verification_code_error)
            }
            else -> {
                ToastUtils.showShort(R.string.account_setting_delete_account_failed)
            }
        }
    }

    override fun onComplete() {
        fragment.dismissLoading()
        DataApiManager.apiManager.accountApi.logout()
        BusFactory.createBus("LoginEvents", "LogoutEvent", String::class.java, false).postValue("delete account")
    }

    override fun onSubscribe(d: Disposable) {
        fragment.showLoading()
    }

    /**
     * Void has no value except null, which RxJava 2 does not emit, so success arrives only through
     * onComplete.
     */
    override fun onNext(t: Void) {
    }
}
