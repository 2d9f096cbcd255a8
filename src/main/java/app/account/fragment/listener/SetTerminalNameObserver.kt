/*
 * Applies a terminal rename once the server accepts it. On completion, it writes the new name into
 * the DeviceItem, shows a success toast and refreshes the adapter. On error, it shows a
 * request-failed toast. Both paths hide loading.
 */
package app.account.fragment.listener

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.module.usermanager.R
import app.account.settings.model.DeviceItem
import com.module.usermanager.register.ui.AuthenticationFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * SetTerminalNameObserver
 *
 */
class SetTerminalNameObserver(private val fragment: AuthenticationFragment, private val terminal: DeviceItem, private val newName: String) : Observer<Void> {
    override fun onSubscribe(d: Disposable) {
        Log.e("_tag", "onSubscribe:")

    }

    override fun onError(e: Throwable) {
        fragment.dismissLoading()
        ToastUtils.showShort(R.string.toast_request_failed)
        Log.e("_tag", "onError: ".plus(e))
    }

    override fun onComplete() {
        fragment.dismissLoading()
        // The local title changes only on success, so a failed request leaves the old name in the
        // list.
        terminal.title = newName
        ToastUtils.showShort(R.string.authentication_modify_terminalName_success)
        fragment.adapter.notifyDataSetChanged()
    }

    override fun onNext(t: Void) {
        Log.e("_tag", "onNext:")
    }
}
