/*
 * Handles the set-MFA response by showing loading on subscribe and hiding it when the request
 * ends. A failure inverts the switch, shows a toast only for the e_code error and logs the code.
 */
package app.account.fragment.listener

import com.module.usermanager.register.ui.AuthenticationFragment.Companion.bindingOf
import com.blankj.utilcode.util.ToastUtils
import com.module.data.error.RequestFailedException
import com.module.usermanager.R
import com.module.usermanager.register.ui.AuthenticationFragment
import com.tencent.mars.xlog.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * SetMfaObserver
 *
 */
class SetMfaObserver(private val fragment: AuthenticationFragment) : Observer<Void> {
    override fun onError(e: Throwable) {
        // A non-RequestFailedException error throws here, before loading is dismissed.
        val exception = e as RequestFailedException
        fragment.dismissLoading()
        // The switch held the requested value when the request was built, so inverting it shows
        // the opposite of what was asked.
        fragment.bindingOf().switcher.isChecked = !fragment.bindingOf().switcher.isChecked
        if (exception.code == "e_code") {
            ToastUtils.showShort(R.string.person_center_toast_verification_code_error)
        }
        Log.d(fragment.logTag, "setMfa onError: ${exception.code}")
    }

    override fun onComplete() {
        fragment.dismissLoading()
    }

    override fun onSubscribe(d: Disposable) {
        fragment.showLoading()
    }

    override fun onNext(t: Void) {
    }
}
