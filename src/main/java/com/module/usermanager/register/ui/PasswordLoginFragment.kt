/*
 * Runs an email-and-region login screen. initView fills the email and region fields from arguments
 * and stored config, keeps the stored account history list in step with the email field's list,
 * and wires the click, key and focus listeners. Each of the three inputs reports to this
 * fragment's TextWatcher, which enables the login button. sendVerificationCode posts the email to
 * the auth manager, records the retry delay, and opens a countdown dialog that is built once and
 * reused. The email text survives recreation through the "mEmail" key, and request subscriptions
 * are disposed in onDestroy.
 */
package com.module.usermanager.register.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.activity.result.contract.ActivityResultContracts

import com.google.gson.reflect.TypeToken
import com.module.base.BaseViewBindingFragment
import com.module.core.bean.SendEmailRequestBody
import com.module.core.bean.SendEmailResponseBody
import com.module.data.error.RequestFailedException
import com.module.usermanager.R
import com.module.usermanager.databinding.FragmentPasswordLoginBinding
import com.module.usermanager.register.activity.ChooseRegionActivity
import com.tencent.mars.xlog.Log

import app.common.util.ResultUtils
import app.config.ConfigStore
import app.core.manager.CoreManager
import app.json2.Json
import app.core.ActivityUtils
import app.account.fragment.listener.PasswordLoginBackKeyListener
import app.account.fragment.listener.PasswordLoginRegionResultCallback
import app.account.fragment.listener.PasswordLoginRegionFocusListener
import app.account.fragment.listener.PasswordLoginSubmitClickListener
import app.account.fragment.listener.PasswordLoginChooseRegionClickListener
import app.account.fragment.listener.VerificationCodeSender
import app.account.fragment.listener.PasswordLoginRetryClickListener
import app.account.fragment.listener.PasswordLoginThrottleClick
import app.account.fragment.listener.PasswordLoginRegisterClick
import app.account.fragment.listener.PasswordLoginForgetClick
import app.account.fragment.listener.UserListSaveHandler
import app.dialog.edit.ProgressDialogBuilder
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class PasswordLoginFragment : BaseViewBindingFragment<FragmentPasswordLoginBinding>(),
    TextWatcher {
    /**
     * Starts at DEFAULT_VALUE; public so listener objects given this fragment can read or set it.
     */
    @JvmField var loginState = DEFAULT_VALUE

    @JvmField var path: String? = null
    /**
     * Set from a successful response in onNext and read in onComplete to start the dialog
     * countdown; it stays 0 until the first response.
     */
    private var retryAfterSecs = 0F
    @JvmField var timestamp: Long = 0
    private lateinit var progressDialog: ProgressDialogBuilder
    @JvmField var lastRequestTime: Long = 0
    @JvmField val TAG = PasswordLoginFragment::class.java.simpleName

    /**
     * Replaced with the decoded stored account list in initView and again on each email icon
     * click.
     */
    @JvmField var emailHistory: MutableList<String> = ArrayList()

    /**
     * Set to null in onSaveInstanceState and to the restored "mEmail" value in onViewCreated. On a
     * fresh start the restore yields null, so onResume leaves the field alone.
     */
    private var savedEmail: String? = ""

    /**
     * Collects every email-code subscription so onDestroy can dispose them together.
     */
    private val emailCodeDisposables = CompositeDisposable()

    /**
     * Registered in a field initializer because activity-result launchers must be registered while
     * the fragment is being created. The region icon launches it, and the result is handled by
     * PasswordLoginRegionResultCallback.
     */
    @JvmField val regionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PasswordLoginRegionResultCallback(this)
    )

    /**
     * Passed unchanged with every email-code request.
     */
    @JvmField var requestTag = ""

    override fun initView() {
        path = arguments?.getString("path")
        val emailAddress = arguments?.getString("emailAddress")
        // A null or empty argument leaves the field as it is.
        if (emailAddress != null && emailAddress.isNotEmpty()) {
            binding!!.passwordLayout.setText(emailAddress)
        }
        // The root view must be focusable and focused before its key listener can receive key
        // events.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(PasswordLoginBackKeyListener(this))
        // History is decoded only when the stored account-list string is non-empty.
        if (ConfigStore.appConfig!!.getAccountList().isNotEmpty()) {
            //取出账号的历史
            val appConfig = ConfigStore.appConfig!!
            val json = appConfig.getAccountList()
            // An anonymous TypeToken keeps the generic List<String> type, which would otherwise be
            // erased at runtime, so Json can decode the list.
            val type = object : TypeToken<List<String>>() {}.type
            emailHistory = Json.fromJson(json, type)
            if (emailHistory.isNotEmpty() && emailHistory.size > 0) {
                binding!!.passwordLayout.setList(emailHistory)
                // The list reports its edited contents here. If the latest email is no longer in
                // the list, the stored latest id and email are blanked and the field is cleared.
                // The list is then saved either way. Example: [a, b] with latest b, user removes
                // b, value is [a], latest is cleared and "[\"a\"]" is stored.
                binding!!.passwordLayout.setDataChangedListener { value ->
                    if (!value.any { it == appConfig.getLatestEmail() }) {
                        //重置参数
                        appConfig.setString("latest_user_id", "")
                        appConfig.setString("latest_email", "")
                        //输入框至数据为空
                        binding!!.passwordLayout.setText("")
                    }
                    appConfig.setAccountList(Json.toJson(value))
                }
            }
        }

        //设置输入文字改变监听
        val emailTextView = binding!!.passwordLayout.findViewById<EditText>(R.id.et_input)
        val phoneTextView = binding!!.phoneLayout.findViewById<EditText>(R.id.et_input)
        // Attaches the watcher to whichever input the captcha layout is currently showing.
        val passwordTextView = if (binding!!.captchaLayout._isShowPasswordEditText) {
            binding!!.captchaLayout.findViewById<EditText>(R.id.et_password_input)
        } else {
            binding!!.captchaLayout.findViewById<EditText>(R.id.et_input)
        }
        // All three fields share one watcher, so any edit re-runs the button check in
        // onTextChanged.
        emailTextView.addTextChangedListener(this)
        phoneTextView.addTextChangedListener(this)
        passwordTextView.addTextChangedListener(this)

        //设置公用或登录用户信息
        val appConfig = ConfigStore.appConfig!!
        Log.i(
            TAG,
            "lastUserEmail: ${appConfig.getLatestEmail()}, lastRegion: ${appConfig.getLastRegion()}"
        )
        // Both fields are then filled from config, after the argument email was applied.
        binding!!.passwordLayout.setText(appConfig.getLatestEmail())
        binding!!.phoneLayout.setText(appConfig.getLastRegion())


        binding!!.forgotText.setOnClickListener(PasswordLoginForgetClick(this))
        // Each span covers index 0 to the full length, so the whole sign-up text is underlined and
        // tinted.
        val signUpText = SpannableString(getString(R.string.login_sign_up))
        signUpText.setSpan(UnderlineSpan(), 0, signUpText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        signUpText.setSpan(
            ForegroundColorSpan(ActivityUtils.getColorCompat(R.color.theme_color)),
            0,
            signUpText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.logoImage.setOnClickListener(PasswordLoginThrottleClick(this))
        // Produces the no-account text, one space, then the styled sign-up text.
        binding!!.registerLinkText.apply {
            append(getString(R.string.login_no_account))
            append(" ")
            append(signUpText)
        }
        binding!!.registerLinkText.setOnClickListener(PasswordLoginRegisterClick(this))
        //设置地区选择获取焦点点击事件监听，避免点击后弹出键盘
        val editText = binding!!.phoneLayout.getEditTextView()
        // With TYPE_NULL input and no key listener, no keyboard appears. The region can change
        // only through the click and focus listeners or the region activity.
        editText.inputType = InputType.TYPE_NULL
        editText.keyListener = null
        editText.setOnClickListener(PasswordLoginChooseRegionClickListener(this))
        editText.onFocusChangeListener = PasswordLoginRegionFocusListener(this)

        //设置邮箱输入框点击查看历史点击事件
        binding!!.passwordLayout.setIconClickListener {
            if (ConfigStore.appConfig!!.getAccountList().isNotEmpty()) {
                //取出账号的历史
                val json = ConfigStore.appConfig!!.getAccountList()
                emailHistory = Json.fromJson<MutableList<String>>(json, object : TypeToken<List<String>>() {}.type)
                if (emailHistory.isNotEmpty() && emailHistory.size > 0) {
                    binding!!.passwordLayout.setList(emailHistory)
                    binding!!.passwordLayout.setDataChangedListener(UserListSaveHandler.INSTANCE)
                }
            }
        }
        //设置地区输入框点击选择地区事件
        binding!!.phoneLayout.setIconClickListener {
            regionLauncher.launch(Intent(requireContext(), ChooseRegionActivity::class.java))
        }
        //设置登录按钮点击事件
        binding!!.loginButton.setOnClickListener(PasswordLoginSubmitClickListener(this))
    }

    /**
     * Puts back the email restored in onViewCreated; it is skipped while savedEmail is null.
     */
    override fun onResume() {
        super.onResume()
        if (savedEmail != null) {
            ConfigStore.appConfig!!.also {
                binding!!.passwordLayout.setText(savedEmail)
            }
        }
    }

    /**
     * Clears savedEmail so a later onResume without recreation does not overwrite newer typing,
     * then saves the current email under "mEmail" for onViewCreated to read.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        savedEmail = null
        outState.putString("mEmail", binding!!.passwordLayout.inputText)
        super.onSaveInstanceState(outState)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding!!.loginButton.isEnabled =
            binding!!.passwordLayout.inputText.isNotEmpty() && binding!!.captchaLayout.inputText
                .isNotEmpty()
                    && binding!!.phoneLayout.inputText.isNotEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is null on a fresh start, which leaves savedEmail null.
        savedEmail = savedInstanceState?.getString("mEmail")
    }

    override fun onDestroy() {
        // clear() disposes pending requests so their callbacks cannot reach the binding after
        // destruction; the container stays usable.
        emailCodeDisposables.clear()
        super.onDestroy()
    }

    /**
     * Sends the current email text with the "/usr/auth" path as a JSON body, tagged with
     * requestTag. observeOn moves every callback to the main thread so it can touch views.
     */
    fun sendVerificationCode() {
        CoreManager.instance!!.userAuthManager.requestEmailCode(Json.toJson(
            SendEmailRequestBody(
                binding!!.passwordLayout.inputText,
                "/usr/auth"
            )), requestTag
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    emailCodeDisposables.add(d)
                }

                override fun onNext(t: String) {
                    val body = Json.fromJson<SendEmailResponseBody>(t, object : TypeToken<SendEmailResponseBody>() {}.type)
                    // Only stored here; the dialog opens in onComplete.
                    retryAfterSecs = body.retry_after_secs.toFloat()
                }

                // An error without a body toasts its code. With a body, "e_limit_frequency" opens
                // the dialog using the server's retry seconds, and any other code toasts.
                override fun onError(e: Throwable) {
                    (e as RequestFailedException).let { throwable ->
                        if (throwable.body.isNullOrEmpty()) {
                            ResultUtils.toastErrorCode(e.code)
                        } else {
                            val body = Json.fromJson<SendEmailResponseBody>(throwable.body!!,
                                object : TypeToken<SendEmailResponseBody>() {}.type
                            )
                            if (e.code == "e_limit_frequency") {
                                this@PasswordLoginFragment.showVerificationDialog(body.retry_after_secs.toFloat())
                            } else {
                                ResultUtils.toastErrorCode(e.code)
                            }
                        }
                    }
                }

                override fun onComplete() {
                    // Uses the delay from the latest onNext. Without one, it keeps the previous
                    // request's value, or 0 at first.
                    showVerificationDialog(retryAfterSecs)
                }
            })
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentPasswordLoginBinding =
        FragmentPasswordLoginBinding.inflate(inflater)

    /**
     * The dialog is built only on the first call and kept in progressDialog. Every call restarts
     * the countdown with the given seconds and shows it again, so the first call starts the
     * countdown twice. The positive button sends the code, the negative one retries, and the
     * dialog cannot be cancelled.
     */
    fun showVerificationDialog(retryAfterSecs: Float) {
        if (!this::progressDialog.isInitialized) {
            ProgressDialogBuilder(requireContext(), 17).run {
                create()
                setMessage(R.string.login_verification_code_msg)
                startProgress(retryAfterSecs)
                setPositiveButton(
                    R.string.login_btn_login,
                    listener = VerificationCodeSender(this@PasswordLoginFragment)
                )
                setNegativeButton(R.string.login_btn_resend, listener = PasswordLoginRetryClickListener(this@PasswordLoginFragment))
                setCancelable(false)
                this@PasswordLoginFragment.progressDialog = this
            }
        }
        progressDialog.startProgress(retryAfterSecs)
        progressDialog.show()
    }

    companion object {
        /**
         * Initial value of loginState.
         */
        const val DEFAULT_VALUE = 0
    }
}
