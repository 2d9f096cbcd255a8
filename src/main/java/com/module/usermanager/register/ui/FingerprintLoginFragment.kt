/*
 * Runs the fingerprint login entry screen. `initView` reads an optional route `path` from the nav
 * graph's "bundle" argument and checks for weak biometrics. If biometrics are unavailable, it
 * turns fingerprint login off and clears the stored token. It then shows the latest email and
 * opens the biometric prompt only when user id, token, derived terminal id and the fingerprint
 * flag are all present; otherwise it navigates to password login carrying `path`. A successful
 * scan routes to `path` through ARouter with the activity's extras and then finishes the activity.
 */
package com.module.usermanager.register.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.account.fragment.listener.FingerprintLoginPasswordClickListener
import app.account.fragment.listener.FingerprintLoginRegisterClickListener
import app.account.fragment.listener.FingerprintLoginResultCallback
import app.account.fragment.listener.FingerprintLoginRetryClickListener
import app.config.ConfigStore
import app.livebus.BusFactory
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.button.MaterialButton
import com.module.base.BaseViewBindingFragment
import com.module.base.app.BaseApplication
import com.module.usermanager.R
import com.module.usermanager.databinding.FragmentFingerprintLoginBinding
import com.tencent.mars.xlog.Log
import app.common.util.ResultUtils
import java.util.concurrent.Executor

class FingerprintLoginFragment : BaseViewBindingFragment<ViewBinding>() {

    private val tag = "FingerprintLoginFragment"
    /**
     * Assigned in initView; calling showBiometricPrompt before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var executor: Executor
    private lateinit var biometricManager: BiometricManager
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started; results go to FingerprintLoginResultCallback.
     */
    @JvmField val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        FingerprintLoginResultCallback(this))

    /**
     * Route opened after a successful scan; null or empty means the activity just finishes.
     */
    @JvmField var path: String? = null

    /**
     * Same pattern as elsewhere: `id` tracks the current lookup so a missing view is named in the
     * exception.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_fingerprint_login, null, false)
        var id = R.id.btn_fingerprint_login
        val loginButton = view.findViewById<MaterialButton>(id)
        if (loginButton != null) {
            id = R.id.fingerprint_login_email
            val titleText = view.findViewById<TextView>(id)
            if (titleText != null) {
                id = R.id.fingerprint_login_sign_up
                val hintText = view.findViewById<TextView>(id)
                if (hintText != null) {
                    id = R.id.fingerprint_password_login
                    val cancelText = view.findViewById<TextView>(id)
                    if (cancelText != null) {
                        id = R.id.iv_login_logo
                        val logo = view.findViewById<ImageFilterView>(id)
                        if (logo != null) {
                            return FragmentFingerprintLoginBinding(view as ConstraintLayout,
                                loginButton, cancelText, titleText, hintText, logo)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        val navController = findNavController()
        val navGraph = navController.graph
        // Expects the graph-level "bundle" argument's default value to be a Bundle holding "path".
        val destinationArgument = navGraph.arguments["bundle"]
        if (destinationArgument != null) {
            path = (destinationArgument.defaultValue as Bundle).getString("path")
        }

        executor = ContextCompat.getMainExecutor(requireContext())
        biometricManager = BiometricManager.from(requireContext())
        // BIOMETRIC_WEAK accepts class 2 or stronger biometrics; any other result, such as none
        // enrolled or no hardware, takes the else branch.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> Log.i(tag, "Biometric Authenticate is available")
            else -> {
                // Biometrics are gone: switch fingerprint login off and drop the stored token
                if (ConfigStore.appConfig!!.isFingerOn()) {
                    ConfigStore.appConfig!!.setBoolean("is_finger_on", false)
                    ConfigStore.appConfig!!.setEncryptedString("token", "")
                    // Posts an empty token on the "LoginEvents"/"LoginTokenChanged" bus so
                    // observers learn the token was cleared.
                    val token = BusFactory.createBus("LoginEvents", "LoginTokenChanged", String::class.java, false)
                    token.postValue("")
                }
                Log.e(tag, "Biometric Authenticate is unavailable")
            }
        }

        val emailDestination: String? = ConfigStore.appConfig!!.getLatestEmail()
        emailDestination?.let {
            (binding!! as FragmentFingerprintLoginBinding).titleText.setText(it)
        }

        val appKey = ConfigStore.appConfig!!.getLatestUserId()
        val authToken = ConfigStore.appConfig!!.getToken()
        // This value must be non-empty for the prompt path below.
        val extend = ResultUtils.deriveTerminalUuid(emailDestination, ConfigStore.appConfig!!.getLastRegionCode())

        // All four must hold; after the else branch above turned the fingerprint flag off, this
        // falls through to password login.
        if (!appKey.isNullOrEmpty() && !authToken.isNullOrEmpty() && extend.isNotEmpty() && ConfigStore.appConfig!!.isFingerOn()) {
            showBiometricPrompt()
        } else {
            val bundle = Bundle()
            bundle.putString("path", path)
            // Forwards `path` so password login can route to the same place.
            navController.navigate(R.id.action_navigation_login_to_password_login, bundle)
            Log.d(tag, "Can't login by authToken")
        }

        (binding!! as FragmentFingerprintLoginBinding).cancelText.setOnClickListener(FingerprintLoginPasswordClickListener(this))
        (binding!! as FragmentFingerprintLoginBinding).hintText.setOnClickListener(FingerprintLoginRegisterClickListener(this))
        (binding!! as FragmentFingerprintLoginBinding).loginButton.setOnClickListener(FingerprintLoginRetryClickListener(this))
    }

    fun showBiometricPrompt() {
        // Without confirmation, passive biometrics succeed with no extra tap; BiometricPrompt
        // requires negative button text when device credential is not allowed.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.register_biometric_title))
            .setSubtitle(getString(R.string.register_biometric_subtitle))
            .setNegativeButtonText(getString(R.string.register_cancel))
            .setConfirmationRequired(false)
            .build()

        // Callbacks are delivered on the main executor set in initView.
        val biometricPrompt = BiometricPrompt(
            this,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Errors, including the cancel button, are only logged; the login button's retry
                // listener is the way back in.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Log.d(tag, "Authentication error: ${errString}")
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // Called for a non-matching fingerprint while the prompt stays open, so only
                    // logged.
                    Log.d(tag, "Authentication failed")
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    // Marks the app as in the foreground before leaving this screen.
                    BaseApplication.getInstance().isInForeground = true

                    if (!TextUtils.isEmpty(path)) {
                        Log.i(tag, "goto path: ${path}")
                        // Builds the route from `path` and passes along the current activity's
                        // intent extras.
                        val postcard: Postcard = ARouter.getInstance().build(path)
                        postcard.with(activity?.intent?.extras).navigation()
                    }
                    // Finishes whether or not a route was opened.
                    activity?.finish()
                }
            })

        biometricPrompt.authenticate(promptInfo)
    }

    companion object {
        const val placeholder = 0
    }
}
