/*
 * Submits the MFA setting by pairing the switch's current checked state with the entered
 * verification code in a SetMfaRequestBody. It posts that body as JSON to /usr/set_mfa, and
 * SetMfaObserver receives the result on the main thread.
 */
package app.account.fragment.listener

import app.core.DataApiManager
import com.module.usermanager.register.ui.AuthenticationFragment.Companion.bindingOf
import app.core.manager.CoreManager
import com.module.core.bean.SetMfaRequestBody
import app.json2.Json
import com.module.usermanager.register.ui.AuthenticationFragment
import com.tencent.mars.xlog.Log
import app.dialog.edit.InputCallback
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Sends the entered verification code together with the MFA switch state.
 *
 */
class MfaCodeInputCallback(private val fragment: AuthenticationFragment) : InputCallback {

    override fun onInput(content: String) {
        // The switch state is the value requested, and SetMfaObserver inverts it if the request
        // fails.
        val mfa = fragment.bindingOf().switcher.isChecked
        val data = Json.toJson(SetMfaRequestBody(mfa, content))

        Log.d(fragment.logTag, "set mfa = $mfa")

        DataApiManager.apiManager.accountApi.setMfa("/usr/set_mfa", data)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SetMfaObserver(fragment))
    }
}
