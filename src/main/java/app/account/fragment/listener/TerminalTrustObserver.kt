/*
 * Handles the result of a terminal trust change. On success, it marks the DeviceItem as untrusted,
 * moves it to the end of the adapter's list and refreshes the view. On error, it shows a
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
 * TerminalTrustObserver
 *
 */
class TerminalTrustObserver(private val fragment: AuthenticationFragment, private val terminal: DeviceItem) : Observer<Void> {
    override fun onError(e: Throwable) {
        fragment.dismissLoading()
        ToastUtils.showShort(R.string.toast_request_failed)
        Log.e("_tag", "setTerminalTrust onError: ".plus(e))
    }

    override fun onComplete() {
        fragment.dismissLoading()
        // The item is set to untrusted on every success, whatever its previous state.
        terminal.trusted = false
        // Move the no longer trusted terminal to the end of the list
        val mutableList = fragment.adapter.data
        // Removing and then adding on the adapter's own list keeps a single copy of the item and
        // places it last.
        mutableList.remove(terminal)
        mutableList.add(terminal)
        fragment.adapter.notifyDataSetChanged()
        Log.e("_tag", "setTerminalTrust onComplete: ")
    }

    override fun onNext(t: Void) {
        Log.e("_tag", "setTerminalTrust onNext:")
    }

    override fun onSubscribe(d: Disposable) {
    }
}
