/*
 * Receives the result of the token auth request started by AutoLoginAction. Completion marks the
 * app logged in and posts "login background" on LoginEvents/LoginSuccessEvent; errors are only
 * logged with their request code and leave loggedIn unchanged.
 */
package app.login

import app.livebus.BusFactory
import com.module.base.app.BaseApplication
import com.module.data.error.RequestFailedException
import com.tencent.mars.xlog.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LoginObserver : Observer<Void> {
    override fun onError(e: Throwable) {
        val re = e as RequestFailedException
        Log.e(
            "UM::LoginManager",
            re.code
        )

    }

    override fun onComplete() {
        BaseApplication.current.loggedIn = true
        BusFactory.createBus(
            "LoginEvents",
            "LoginSuccessEvent",
            String::class.java,
            false
        ).setValue("login background")
    }

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: Void) {}
}
