/*
 * Turns a BiometricPrompt outcome into a Boolean for resultCallback: successValue on success, its
 * negation on an error or a rejected attempt. On success it also stores successValue as
 * "is_finger_on" and shows a toast. BiometricPrompt calls onAuthenticationFailed for each rejected
 * attempt while the prompt stays open, so resultCallback can run more than once.
 */
package com.module.usermanager.register.ui

import android.util.Log
import androidx.biometric.BiometricPrompt
import app.config.ConfigStore
import com.blankj.utilcode.util.ToastUtils
import com.module.usermanager.R

class BiometricAuthCallback(
    private val resultCallback: ((Boolean) -> Unit)?,
    private val successValue: Boolean
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        Log.d("AccountSettingFragment", "Authentication error: $errString")
        resultCallback?.invoke(!successValue)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        Log.d("AccountSettingFragment", "Authentication failed")
        resultCallback?.invoke(!successValue)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        resultCallback?.invoke(successValue)

        // Runs after resultCallback, and throws if appConfig is null.
        ConfigStore.appConfig!!.setBoolean("is_finger_on", successValue)
        ToastUtils.showShort(R.string.biometric_verification_succeeded)
    }
}
