/*
 * Drives the sign-up page: it binds the register layout, collects an email, a region, two
 * passwords and a verification code, and checks each field as the user types. Each text watcher
 * shows or clears an error on its own layout and then recomputes whether the register button is
 * enabled; the email and region watchers also recompute the send-code button. Password validity is
 * not re-derived at submit time: the first-password watcher writes passwordValid,
 * checkPasswordInput writes passwordConfirmed, and isFormValid only reads those two flags. Back,
 * region picking, code sending, agreement and submit clicks are handed to listener objects that
 * receive this activity. The send-code countdown is stopped in onStop and resumed in onRestart,
 * minus the whole seconds spent away.
 */
package com.module.usermanager.register.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.drawable.DrawableCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.base.BaseActivity
import com.module.usermanager.R
import com.module.usermanager.databinding.ActivityRegisterBinding
import com.obrora.uikit.dialog.loading.LoadingDialog
import com.obrora.uikit.edittext.PasswordEditText
import app.util.CommonUtils
import com.blankj.utilcode.util.RegexUtils
import app.core.ActivityUtils
import app.util2.ThemeUtils
import app.account.password.RegisterBackListener
import app.account.password.RegisterButtonStateListener
import app.account.password.RegisterPasswordVisibilityListener
import app.account.password.RegisterRegionFocusListener
import app.account.password.RegisterRegionListener
import app.account.password.RegisterRegionResultListener
import app.account.password.RegisterSendCodeListener
import app.account.password.RegisterSubmitListener
import app.account.terms.TermsPrivacySpan
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * 注册页面
 */
@Route(path = "/user/register")
class RegisterActivity : BaseActivity() {
    //是否密码校验通过
    var passwordValid = false
    //是否两次密码一致
    var passwordConfirmed = false
    /**
     * Assigned in onCreate. Reading any of these lateinit views earlier throws
     * UninitializedPropertyAccessException, so the watchers, listeners and companion checks that
     * use them may only run after onCreate has wired them.
     */
    lateinit var binding: ActivityRegisterBinding
    lateinit var emailInput: EditText
    lateinit var passwordInput: PasswordEditText
    lateinit var confirmPasswordInput: PasswordEditText
    lateinit var chooseRegionInput: EditText
    lateinit var enterCodeInput: EditText
    val tag = RegisterActivity::class.java.simpleName

    //国家码
    var regionCode: String? = ""

    @JvmField var verificationCode: String? = ""

    /**
     * Wall-clock time written by onStop when a countdown was running; onRestart measures the time
     * spent away from it.
     */
    var pauseTimeMillis: Long = 0
    /**
     * Seconds still left on the send-code countdown when the page stopped. It is kept in seconds
     * because onRestart subtracts elapsed whole seconds from it. 0 means there is nothing to
     * resume.
     */
    var remainingCountdown: Int = INITIAL_VALUE
    /**
     * Read by onStop to decide whether the countdown state must be saved and the timer halted.
     */
    @JvmField var countingDown: Boolean = false
    companion object {
        const val INITIAL_VALUE = 0
        /**
         * Checks the confirm-password field and records the outcome in passwordConfirmed. It
         * applies the same length, character-group and allowed-character rules as the
         * first-password watcher. It then rejects a value equal to the trimmed email and finally
         * requires an exact match with the first password. The first rule that fails decides which
         * message confirmLayout shows. Both password watchers and the email watcher call it, so
         * the flag follows edits in any of those fields.
         */
        @JvmStatic
        fun checkPasswordInput(activity: RegisterActivity) {
            // Read untrimmed, so leading or trailing spaces count toward the length and must also
            // appear in the first password for the match check to pass.
            val x = activity.confirmPasswordInput.text.toString()
            val email = CommonUtils.getTrimmedText(activity.emailInput)
            //默认值为false,表示未进行密码校验
            activity.passwordConfirmed = false
            val middle = "password"
            // The length rule comes first. A value that fails it gets only the length message, and
            // none of the later rules is evaluated.
            if (CommonUtils.regexMatches(
                    x,
                    middle,
                    "[\\s\\S]{8,15}+$", x
                )
            ) {
                // Each negative lookahead rejects a value drawn from only one or two of the groups
                // upper-case, lower-case, digit and underscore-or-symbol, so three groups are
                // needed. Abcdefgh fails because it is letters only; Abcdef12 passes because it
                // has upper-case, lower-case and digits.
                if (!CommonUtils.regexMatches(
                        x,
                        middle,
                        "^(?![a-zA-Z]+$)(?![A-Z\\d]+$)(?![A-Z_\\W]+$)(?![a-z\\d]+$)(?![a-z_\\W]+$)(?![\\d_\\W]+$)[a-zA-Z\\d_\\W]+$", x
                    )
                ) {
                    CommonUtils.setHintFromResourceForRegister( activity,
                        R.string.person_center_error_message_password_combination_not_enough,
                        "getString(R.string.perso\u2026d_combination_not_enough)",
                        activity.binding.confirmLayout
                    )
                } else if (!CommonUtils.regexMatches(
                        x,
                        middle,
                        "[a-zA-Z\\d!@$%^&*()_\\-=+|\\[{}\\]/?.>,';:]+$", x
                    )
                ) {
                    CommonUtils.setHintFromResourceForRegister( activity,
                        R.string.person_center_error_message_password_format_error,
                        "getString(R.string.perso\u2026ge_password_format_error)",
                        activity.binding.confirmLayout
                    )
                } else if (x.contentEquals(email)) {
                    CommonUtils.setHintFromResourceForRegister( activity,
                        R.string.person_center_error_message_password_cannot_same_username,
                        "getString(R.string.perso\u2026ord_cannot_same_username)",
                        activity.binding.confirmLayout
                    )
                } else if (x != activity.passwordInput.text.toString()) {
                    // The mismatch check is last. A confirm value that differs from the first
                    // password but also breaks an earlier rule shows that earlier rule's message
                    // instead.
                    CommonUtils.setHintFromResourceForRegister( activity,
                        R.string.register_error_message_inconsistent_password_entered_twice,
                        "getString(R.string.regis\u2026t_password_entered_twice)",
                        activity.binding.confirmLayout
                    )
                } else {
                    // Reached only when every earlier branch passed. This is the only place
                    // passwordConfirmed becomes true.
                    activity.passwordConfirmed = true
                    activity.binding.confirmLayout.hideError()
                }
            } else {
                CommonUtils.setHintFromResourceForRegister( activity,
                    R.string.person_center_error_message_password_length_out_of_scope,
                    "getString(R.string.perso\u2026word_length_out_of_scope)",
                    activity.binding.confirmLayout
                )
            }
        }

        /**
         * Gates the send-code button. It needs a trimmed email that is non-empty and email-shaped,
         * plus a non-empty region. Passwords, the code and the agreement checkbox are not
         * considered.
         */
        @JvmStatic
        fun isEmailAndRegionValid(activity: RegisterActivity): Boolean {
            val email: String = CommonUtils.getTrimmedText(activity.emailInput)
            val region: String = CommonUtils.getTrimmedText(activity.chooseRegionInput)
            return (!TextUtils.isEmpty(email) && RegexUtils.isEmail(email)
                    && !TextUtils.isEmpty(region))
        }
    }
    //活动结果启动器
    @JvmField val regionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            RegisterRegionResultListener(this)
        )
    /**
     * 检查表单是否有效。
     * @return 如果表单输入有效且所有条件都满足，则返回 true；否则返回 false。
     */
    fun isFormValid(): Boolean {
        // Each check below returns false as soon as it fails, so the order only affects how much
        // work is done, not the result.
        val email = CommonUtils.getTrimmedText(emailInput)
        val region = CommonUtils.getTrimmedText(chooseRegionInput)
        val password = passwordInput.text.toString().trim()
        val confirmPassword = confirmPasswordInput.text.toString().trim()
        val enterCode = CommonUtils.getTrimmedText(enterCodeInput)
        //表单校验条件
        if (TextUtils.isEmpty(email) || !RegexUtils.isEmail(email)) {
            return false
        }
        if (TextUtils.isEmpty(region)) {
            return false
        }
        // The password decision rests on the two flags kept by the watchers, so it is only as
        // current as the last watcher run.
        if (!passwordValid || !passwordConfirmed) {
            return false
        }
        if (TextUtils.isEmpty(enterCode)) {
            return false
        }
        if (!binding.agreementCheckBox.isChecked) {
            return false
        }
        return true
    }

    /**
     * 当系统配置发生变化时调用，例如深色模式与浅色模式的切换。
     * @param newConfig 新的配置信息
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits. An undefined value matches
        // neither branch and leaves the current local night mode unchanged.
        super.onConfigurationChanged(newConfig)

        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
            }
        }

        // 初始化加载对话框
        loadingDialog = LoadingDialog(this)

        // 获取主题颜色
        val buttonTitleColor = ActivityUtils.getColor(R.color.white)
        // Every colour and drawable is resolved again from theme attributes rather than cached.
        // The values therefore follow the theme in force after the change, and each view below is
        // repainted by hand with them.
        val pageBgColor = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_content_bg_color)
        val toolbarTextColor = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_toolbar_text_color)
        val toolbarBgColor = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_toolbar_bg_color)
        val appSkinCustomEditTitleColor = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_custom_edit_title_color)

        // 获取主题 Drawable
        val appSkinToolbarBackIconSrc = ThemeUtils.getThemeDrawable(this, R.attr.app_skin_toolbar_back_icon)
        val appSkinTextColorPrimary = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_text_color_primary)
        val appSkinHintTextColor = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_hint_text_color)
        val appSkinCustomViewPasswordHideEyeColor = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_custom_view_password_hide_eye_color)
        val appSkinIconArrowRight = ThemeUtils.getThemeDrawable(this, R.attr.app_skin_icon_arrow_right)

        // 应用状态栏颜色
        applyStatusBarColor(pageBgColor)

        // 设置背景颜色
        binding.root.setBackgroundColor(pageBgColor)
        binding.appBar.toolbar.setBackgroundColor(toolbarBgColor)
        binding.appBar.startIcon.setImageDrawable(appSkinToolbarBackIconSrc)
        binding.privacyLinkText.setTextColor(toolbarTextColor)

        // 设置邮箱输入框样式
        binding.phoneLayout.getEditTextView().setTextColor(appSkinTextColorPrimary)
        binding.phoneLayout.getEditTextView().setHintTextColor(appSkinHintTextColor)
        binding.phoneLayout.getTitleTextView().setTextColor(appSkinCustomEditTitleColor)
        binding.phoneLayout.getViewUnderscore().background =
            getDrawable(R.drawable.custom_edit_select)

        // 设置国家/地区选择框样式
        binding.inviteLayout.getEditTextView().setTextColor(appSkinTextColorPrimary)
        binding.inviteLayout.getEditTextView().setHintTextColor(appSkinHintTextColor)
        binding.inviteLayout.getTitleTextView().setTextColor(appSkinCustomEditTitleColor)
        // getThemeDrawable returns a nullable drawable. The !! here throws if the theme provides
        // no drawable for this attribute.
        binding.inviteLayout.setEditRightIconDrawable(appSkinIconArrowRight!!)
        binding.inviteLayout.getViewUnderscore().background =
            getDrawable(R.drawable.custom_edit_select)

        // 设置密码输入框样式
        binding.passwordLayout.getPasswordView().setTextColor(appSkinTextColorPrimary)
        binding.passwordLayout.getPasswordView().setHintTextColor(appSkinHintTextColor)
        binding.passwordLayout.getTitleTextView().setTextColor(appSkinCustomEditTitleColor)
        binding.passwordLayout.getViewUnderscore().background =
            getDrawable(R.drawable.custom_edit_select)
        // Tints the password view's eye-with-strike drawable with the theme colour; the confirm
        // field gets the same treatment below.
        DrawableCompat.setTint(
            binding.passwordLayout.getPasswordView().eyeWithStrikeDrawable,
            appSkinCustomViewPasswordHideEyeColor
        )

        // 设置确认密码输入框样式
        binding.confirmLayout.getPasswordView().setTextColor(appSkinTextColorPrimary)
        binding.confirmLayout.getPasswordView().setHintTextColor(appSkinHintTextColor)
        binding.confirmLayout.getTitleTextView().setTextColor(appSkinCustomEditTitleColor)
        binding.confirmLayout.getViewUnderscore().background =
            getDrawable(R.drawable.custom_edit_select)
        DrawableCompat.setTint(
            binding.confirmLayout.getPasswordView().eyeWithStrikeDrawable,
            appSkinCustomViewPasswordHideEyeColor
        )

        // 设置其他文本样式
        binding.inviteLabelText.setTextColor(appSkinCustomEditTitleColor)
        binding.hintText.setTextColor(appSkinCustomEditTitleColor)
        binding.loginHintText.setTextColor(appSkinCustomEditTitleColor)

        // 设置按钮样式
        binding.sendCodeButton.setTextColor(buttonTitleColor)

        // 设置验证码输入框样式
        binding.codeLayout.getEditTextView().setTextColor(appSkinTextColorPrimary)
        binding.codeLayout.getEditTextView().setHintTextColor(appSkinHintTextColor)
        // This underscore uses the base module's custom_edit_select resource, while the other
        // layouts use this module's resource of the same name.
        binding.codeLayout.getViewUnderscore().background =
            getDrawable(com.module.base.R.drawable.custom_edit_select)

        // 设置同意协议复选框样式
        binding.agreementCheckBox.setButtonDrawable(R.drawable.selector_checkbox)
        binding.termsText.setTextColor(toolbarTextColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and then bound, so binding.root must be the view
        // passed to setContentView.
        val inflate = layoutInflater.inflate(R.layout.activity_register, null, false)
        binding = ActivityRegisterBinding.bind(inflate)
        setContentView(binding.root)
        initWindow()
        // Each custom layout exposes its inner field under a shared id, so the lookup is scoped to
        // that layout. These assignments must come before any listener below that reads the
        // fields.
        emailInput = binding.phoneLayout.findViewById(R.id.et_input)
        passwordInput = binding.passwordLayout.findViewById(R.id.et_password_input)
        chooseRegionInput = binding.inviteLayout.findViewById(R.id.et_input)
        confirmPasswordInput = binding.confirmLayout.findViewById(R.id.et_password_input)
        enterCodeInput = binding.codeLayout.findViewById(R.id.et_input)
        // Numeric keyboard for the verification code field.
        enterCodeInput.inputType = InputType.TYPE_CLASS_NUMBER
        binding.appBar.startIcon.setOnClickListener(RegisterBackListener(this))
        //邮箱限制规则，邮箱需要符合该有的格式：aaa@gmail.com
        emailInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty and malformed emails get separate messages; a valid email clears the error.
            override fun afterTextChanged(s: Editable?) {
                val email = CommonUtils.getTrimmedText(emailInput)
                if (!TextUtils.isEmpty(email)) {
                    if (RegexUtils.isEmail(email)) {
                        binding.phoneLayout.hideError()
                    } else {
                        CommonUtils.setHintFromResourceForRegister(this@RegisterActivity,
                            R.string.register_error_message_email_format_error,
                            "getString(R.string.regis\u2026ssage_email_format_error)",
                            binding.phoneLayout
                        )
                    }
                } else {
                    CommonUtils.setHintFromResourceForRegister(
                        this@RegisterActivity,
                        R.string.register_error_message_email_cannot_be_empty,
                        "getString(R.string.regis\u2026ge_email_cannot_be_empty)",
                        binding.phoneLayout
                    )
                }
                // The password-equals-email rule depends on the email, so a non-empty confirm
                // field is checked again here.
                if (confirmPasswordInput.text.isNotEmpty()) {
                    checkPasswordInput(this@RegisterActivity)
                }
                // Both buttons are recomputed on every email edit. For example, clearing the email
                // disables both.
                binding.registerButton.isEnabled = isFormValid()
                binding.sendCodeButton.isEnabled = isEmailAndRegionValid(this@RegisterActivity)
            }
        })
        //国家选择框，title文本框属于CustomEditLayout这个布局
        //在这个布局开发了失去焦点监听，获得焦点监听，输入框点击监听
        chooseRegionInput.inputType = InputType.TYPE_NULL
        // With TYPE_NULL and no key listener the field cannot be typed into; its text changes only
        // when code sets it.
        chooseRegionInput.keyListener = null
        // Cleared before the watcher below is attached, so this setText fires no check.
        chooseRegionInput.setText("")
        chooseRegionInput.onFocusChangeListener =
            RegisterRegionFocusListener(this)
        chooseRegionInput.setOnClickListener(RegisterRegionListener(this))
        chooseRegionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                binding.registerButton.isEnabled = isFormValid()
                val region = chooseRegionInput.text.toString()
                // Only clears the error. An empty region leaves any error already shown in place.
                if (region != "") {
                    binding.inviteLayout.hideError()
                }
                binding.sendCodeButton.isEnabled = isEmailAndRegionValid(this@RegisterActivity)
            }
        })
        //第一次输入密码监听
        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val first = "password"
                val mEmail = CommonUtils.getTrimmedText(emailInput)
                val mPassword = passwordInput.text.toString()
                // Reset first so that every failing branch leaves the flag false; only the final
                // else sets it true.
                passwordValid = false
                // Same rule order as checkPasswordInput without the match check: length, then
                // character groups, then allowed characters, then not equal to the trimmed email.
                if (CommonUtils.regexMatches(
                        mPassword,
                        first,
                        "[\\s\\S]{8,15}+$", mPassword
                    )
                ) {
                    if (!CommonUtils.regexMatches(mPassword, first,
                            "^(?![a-zA-Z]+$)(?![A-Z\\d]+$)(?![A-Z_\\W]+$)(?![a-z\\d]+$)(?![a-z_\\W]+$)(?![\\d_\\W]+$)[a-zA-Z\\d_\\W]+$",
                            mPassword
                        )
                    ) {
                        CommonUtils.setHintFromResourceForRegister(
                            this@RegisterActivity,
                            R.string.person_center_error_message_password_combination_not_enough,
                            "getString(R.string.perso\u2026d_combination_not_enough)",
                            binding.passwordLayout
                        )
                    } else if (!CommonUtils.regexMatches(mPassword, first,
                            "[a-zA-Z\\d!@$%^&*()_\\-=+|\\[{}\\]/?.>,';:]+$",
                            mPassword
                        )
                    ) {
                        CommonUtils.setHintFromResourceForRegister(
                            this@RegisterActivity,
                            R.string.person_center_error_message_password_format_error,
                            "getString(R.string.perso\u2026ge_password_format_error)",
                            binding.passwordLayout
                        )
                    } else if (mPassword.contentEquals(mEmail)) {
                        CommonUtils.setHintFromResourceForRegister(this@RegisterActivity,
                            R.string.person_center_error_message_password_cannot_same_username,
                            "getString(R.string.perso\u2026ord_cannot_same_username)",
                            binding.passwordLayout
                        )
                    } else {
                        passwordValid = true
                        binding.passwordLayout.hideError()
                    }
                } else {
                    CommonUtils.setHintFromResourceForRegister( this@RegisterActivity,
                        R.string.person_center_error_message_password_length_out_of_scope,
                        "getString(R.string.perso\u2026word_length_out_of_scope)",
                        binding.passwordLayout
                    )
                }
                // Runs on every change of the first password, including when the confirm field is
                // empty, so a former match turns into a mismatch at once.
                checkPasswordInput(this@RegisterActivity)
                binding.registerButton.isEnabled = isFormValid()
            }
        })
        //第二次输入密码监听
        confirmPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Editing the confirm field touches only passwordConfirmed; passwordValid keeps
                // the value the first-password watcher last set.
                checkPasswordInput(this@RegisterActivity)
                binding.registerButton.isEnabled = isFormValid()
            }
        })
        binding.privacyText.setOnClickListener(RegisterPasswordVisibilityListener(this))
        enterCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                binding.registerButton.isEnabled = isFormValid()
            }
        })
        //获取验证码按钮监听
        binding.sendCodeButton.setOnClickListener(RegisterSendCodeListener(this))
        // The two strings are joined with a single space, and only the second one becomes the
        // clickable span.
        val fullString = getString(R.string.register_signup_agreeTerms_1) + " " + getString(R.string.register_signup_agreeTerms_2)
        val specialWords = getString(R.string.register_signup_agreeTerms_2)
        val spannableString = SpannableString(fullString)
        // indexOf returns the first occurrence, which falls in the second part unless the first
        // part already contains that text. For example, with a 10-character first string and a
        // 5-character second, fullString has 16 characters, start is 11 (after the space) and end
        // is 16.
        val start = fullString.indexOf(specialWords)
        val end = start + specialWords.length
        // SPAN_INCLUSIVE_INCLUSIVE lets the span extend over text inserted at either of its edges.
        spannableString.setSpan(
            TermsPrivacySpan(specialWords, this),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.termsText.text = spannableString
        //启动事件，使可点击范围内的文字部分能被点击
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        //复选框监听相关设置
        binding.agreementCheckBox.setOnClickListener(RegisterButtonStateListener(this))
        //注册提交按钮
        binding.registerButton.setOnClickListener(RegisterSubmitListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Halts the send-code timer so it does not keep ticking after the page is destroyed.
        binding.sendCodeButton.stopCountdown()
    }

    override fun onStop() {
        super.onStop()
        if (countingDown) {
            // Records when the page stopped and how many seconds the button still had, then halts
            // the timer; onRestart uses both values to resume.
            pauseTimeMillis = System.currentTimeMillis()
            remainingCountdown = binding.sendCodeButton.countTime
            binding.sendCodeButton.stopCountdown()
        }
    }

    override fun onRestart() {
        super.onRestart()
        val remainingCountdown = remainingCountdown
        // Only runs when onStop saved a positive remainder. onRestart follows onStop, so a pause
        // that never reaches onStop does not come through here.
        if (remainingCountdown > 0) {
            val pauseTimeMillis = pauseTimeMillis
            val currentTimeMillis = System.currentTimeMillis()
            // Both timestamps are formatted to whole seconds and parsed back, which drops the
            // milliseconds before subtracting. For example, a pause at 10:00:00.900 and a restart
            // at 10:00:05.100 become 10:00:00 and 10:00:05, a 5-second gap, so a 30-second
            // remainder resumes at 25.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val formatPause = simpleDateFormat.format(pauseTimeMillis)
            val formatCurrent = simpleDateFormat.format(currentTimeMillis)
            var seconds = 0
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                val pausedDate = sdf.parse(formatPause)
                val currentDate = sdf.parse(formatCurrent)
                val diffMillis = currentDate.time - pausedDate.time
                // toSeconds truncates, though after the round trip through the format the
                // difference is already a whole number of seconds.
                val diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diffMillis)
                seconds = diffSeconds.toInt()
            } catch (e: ParseException) {
                // On a parse failure seconds stays 0, and the full saved remainder is resumed.
                e.printStackTrace()
            }
            // The value passed here is zero or negative when the page stayed stopped at least as
            // long as the saved remainder.
            binding.sendCodeButton.startCountdown(remainingCountdown - seconds)
        }
    }
}
