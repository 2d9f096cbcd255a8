/*
 * Input callback that turns a typed verification code into a code-login request. It reads the
 * device's Bluetooth name from secure settings. It then builds an AuthByCodeRequestBody from the
 * saved user id, the password field and the code, and sends it as JSON through the user-auth
 * manager. Results are observed on the main thread by VerificationCodeLoginObserver. The last
 * saved region code feeds deriveTerminalUuid and also selects the request's region; when it is
 * null, no request is sent.
 */
package app.account.fragment.listener

import android.provider.Settings
import app.config.ConfigStore
import app.core.manager.CoreManager
import app.json2.Json
import app.dialog.edit.InputCallback
import com.module.core.bean.AuthByCodeRequestBody
import com.module.usermanager.register.ui.PasswordLoginFragment
import com.tencent.mars.xlog.Log
import app.common.util.ResultUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class VerificationCodeSender(private val fragment: PasswordLoginFragment) : InputCallback {
    override fun onInput(input: String) {
        val bluetoothName = Settings.Secure.getString(
            fragment.requireActivity().contentResolver,
            "bluetooth_name"
        )

        val cipherPwd = ResultUtils.deriveTerminalUuid(
            fragment.binding!!.passwordLayout.inputText,
            ConfigStore.appConfig!!.getLastRegionCode()
        )

        // The typed password text goes in twice: once through ResultUtils.deriveTerminalUuid with the region code, and once
        // unchanged.
        val authByCodeRequestBody = AuthByCodeRequestBody(
            ConfigStore.appConfig!!.getLatestUserId(),
            cipherPwd,
            fragment.binding!!.passwordLayout.inputText,
            input,
            false,
            bluetoothName,
            ""
        )
        val param = Json.toJson(authByCodeRequestBody)
        Log.d(fragment.TAG, "verificationCodeLogin")

        ConfigStore.appConfig!!.getLastRegionCode()?.let { region ->
            CoreManager.instance!!.userAuthManager
                .requestAuthCode(param, region)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VerificationCodeLoginObserver(fragment, region))
        }
    }
}
