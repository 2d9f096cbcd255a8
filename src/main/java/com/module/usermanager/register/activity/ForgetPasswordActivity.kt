/*
 * Runs the forgot-password screen: the user enters an email account, picks a region, types a
 * verification code and enters a new password twice. Text watchers set on the inputs in onCreate
 * revalidate each field as it changes and write the result into the newPwdValid and
 * confirmPwdValid flags. The watchers then call isSubmitEnabled, which combines those flags with
 * the email, code and region checks to enable or disable the submit button. Sending the code,
 * submitting, going back and picking a region are handled by listener objects that get this
 * activity. onConfigurationChanged reapplies night mode and re-resolves all theme colors.
 */
package com.module.usermanager.register.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.drawable.DrawableCompat
import app.util.CommonUtils
import app.common.util.ResultUtils
import com.blankj.utilcode.util.RegexUtils
import app.util2.ThemeUtils
import app.account.password.ForgetPasswordBackListener
import app.account.password.ForgetPasswordRegionListener
import app.account.password.ForgetPasswordRegionResultListener
import app.account.password.ForgetPasswordSendCodeListener
import app.account.password.ForgetPasswordSubmitListener
import app.account.password.ForgetPasswordVisibilityListener
import com.module.base.BaseActivity
import com.module.usermanager.R
import com.module.usermanager.databinding.ActivityForgetPasswordBinding
import com.obrora.uikit.dialog.loading.LoadingDialog
import app.core.ActivityUtils

/**
 * The EditText fields and the validity flags are shared state. The watchers in onCreate write
 * them, and the companion helpers read them through the activity passed in.
 */
class ForgetPasswordActivity : BaseActivity() {

    /**
     * Assigned first in onCreate. Every other member, including onDestroy and
     * onConfigurationChanged, reads it, so it must not be touched before onCreate has run.
     */
    lateinit var binding: ActivityForgetPasswordBinding

    /**
     * Each flag is set to false before its password check runs and set to true only when that
     * check passes, so a failed rule always leaves it false.
     */
    private var newPwdValid = false
    private var confirmPwdValid = false
    /**
     * Public and exposed as a plain JVM field, unlike countryName. It is filled from the
     * country-name intent extra in onCreate.
     */
    @JvmField var isoCode: String = ""
    private  var countryName: String = ""

    /**
     * Each of these is the inner EditText of a custom input layout, looked up by id in onCreate.
     * The new and confirm password fields use a different inner id from the other two.
     */
    lateinit var accountEd: EditText
    lateinit var verifyCodeEd: EditText
    private lateinit var newPwdEd: EditText
    lateinit var confirmPwdEd: EditText


    /**
     * The helpers sit in the companion and take the activity as a parameter. Because the companion
     * belongs to this class, they can still read its private fields.
     */
    companion object {
        const val resultCode = 0
        // 密码长度 8~15 位
        private const val PWD_LENGTH = "[\\s\\S]{8,15}+$"
        // 大写、小写、数字、特殊字符至少包含三种
        private const val PWD_EQUAL_NUMBER =
            "^(?![a-zA-Z]+$)(?![A-Z\\d]+$)(?![A-Z_\\W]+$)(?![a-z\\d]+$)(?![a-z_\\W]+$)(?![\\d_\\W]+$)[a-zA-Z\\d_\\W]+$"
        // 允许的字符
        private const val PWD_ROW_RULE = "[a-zA-Z\\d!@$%^&*()_\\-=+|\\[{}\\]/?.>,';:]+$"

        /**
         * Submit is allowed only when all of these hold: the trimmed account is an email, the code
         * is exactly 6 characters long (so 5 or 7 digits fail), both password flags are true, and
         * the region text is not blank.
         */
        private fun isSubmitEnabled(mActivity: ForgetPasswordActivity): Boolean {
            return RegexUtils.isEmail(mActivity.accountEd.text.toString().trim()) && mActivity.verifyCodeEd.text.length == 6
                    && mActivity.newPwdValid && mActivity.confirmPwdValid && mActivity.binding.confirmLayout.inputText.isNotBlank()
        }
        /**
         * Runs the same rule chain as the new-password watcher, but on the confirm text, and adds
         * a final check that the two entries match. Only the first failing rule shows its error on
         * codeLayout, the layout that holds confirmPwdEd.
         */
        private fun validateConfirmPassword(mActivity: ForgetPasswordActivity) {
            var str = mActivity.confirmPwdEd.text.toString()
            mActivity.confirmPwdValid = false
            // First rule, the 8 to 15 length range. PWD_EQUAL_NUMBER rejects any text made only of
            // characters from two categories, so at least three of upper case, lower case, digit
            // and symbol are needed (underscore counts as a symbol). For example, "Abc12345"
            // passes while "abc12345" fails.
            if (!CommonUtils.regexMatches(
                    str,
                    "password",
                    PWD_LENGTH,
                    str
                )
            ) {
                // These hints pass a resource id together with a fixed fallback text to
                // CommonUtils, and the target layout shows the message.
                CommonUtils.setHintFromResource(
                    mActivity,
                    R.string.person_center_error_message_password_length_out_of_scope,
                    "getString(R.string.perso\u2026word_length_out_of_scope)",
                    mActivity.binding.codeLayout
                )
            } else if (!Regex(PWD_EQUAL_NUMBER).matches(str)) {
                CommonUtils.setHintFromResource(
                    mActivity,
                    R.string.person_center_error_message_password_combination_not_enough,
                    "getString(R.string.perso\u2026d_combination_not_enough)",
                    mActivity.binding.codeLayout
                )
            } else if (!CommonUtils.regexMatches(
                    str,
                    "password",
                    PWD_ROW_RULE,
                    str
                )
            ) {
                CommonUtils.setHintFromResource(
                    mActivity,
                    R.string.person_center_error_message_password_format_error,
                    "getString(R.string.perso\u2026ge_password_format_error)",
                    mActivity.binding.codeLayout
                )
            } else if (str.contentEquals(
                    mActivity.accountEd.text.toString()
                )
            ) {
                CommonUtils.setHintFromResource(
                    mActivity,
                    R.string.person_center_error_message_password_cannot_same_username,
                    "getString(R.string.perso\u2026ord_cannot_same_username)",
                    mActivity.binding.codeLayout
                )
            } else if (str != mActivity.newPwdEd.text.toString()) {
                // This rule is reached only when the confirm text already meets every format rule,
                // so a mismatch error is shown only for a well-formed password.
                CommonUtils.setHintFromResource(
                    mActivity,
                    R.string.person_center_error_message_inconsistent_password_entered_twice,
                    "getString(R.string.perso\u2026t_password_entered_twice)",
                    mActivity.binding.codeLayout
                )
            } else {
                // Clearing the error here is the only path that marks the confirmation as valid.
                mActivity.confirmPwdValid = true
                mActivity.binding.codeLayout.hideError()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the night bits of uiMode are compared. A value that is neither YES nor NO leaves
        // the local night mode as it is.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                // 暗模式
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                // 亮模式
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
            }
        }
        // A new loading dialog is created on every configuration change, replacing the earlier one
        // held in loadingDialog.
        loadingDialog = LoadingDialog(this)
        val color = ActivityUtils.getColor(R.color.white)
        // 从主题属性中解析颜色和图标
        val contentBgColorId = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_content_bg_color)
        val textColorId = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_toolbar_text_color)
        val toolbarBgColorId = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_toolbar_bg_color)
        val customEditBgColorId = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_custom_edit_title_color)
        val backIconDrawable = ThemeUtils.getThemeDrawable(this, R.attr.app_skin_toolbar_back_icon)
        val inputTextColor = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_text_color_primary)
        val hintTextColor = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_hint_text_color)
        val hideEyeColor = ThemeUtils.resolveThemeAttr(this, R.attr.app_skin_custom_view_password_hide_eye_color)
        val toggleImageDrawableToRight = ThemeUtils.getThemeDrawable(this, R.attr.app_skin_icon_arrow_right)

        applyStatusBarColor(contentBgColorId)

        binding.contentLayout.setBackgroundColor(contentBgColorId)
        binding.appBar.toolbar.setBackgroundColor(toolbarBgColorId)
        binding.appBar.startIcon.setImageDrawable(backIconDrawable)
        binding.phoneHintText.setTextColor(textColorId)
        binding.titleText.setTextColor(textColorId)
        binding.phoneLayout.getEditTextView().setTextColor(inputTextColor)
        binding.phoneLayout.getEditTextView().setHintTextColor(hintTextColor)
        binding.phoneLayout.getTitleTextView().setTextColor(customEditBgColorId)
        binding.phoneLayout.getViewUnderscore().background = getDrawable(R.drawable.custom_edit_select)
        binding.tipText.setTextColor(textColorId)
        binding.confirmLayout.getEditTextView().setTextColor(inputTextColor)
        binding.confirmLayout.getEditTextView().setHintTextColor(hintTextColor)
        // The !! throws if the theme gives no drawable for app_skin_icon_arrow_right, so every
        // theme this screen uses needs that attribute.
        binding.confirmLayout.setEditRightIconDrawable(toggleImageDrawableToRight!!)
        binding.confirmLayout.getViewUnderscore().background = getDrawable(R.drawable.custom_edit_select)
        binding.helperText.setTextColor(textColorId)
        binding.codeInputLayout.getEditTextView().setTextColor(inputTextColor)
        binding.codeInputLayout.getEditTextView().setHintTextColor(hintTextColor)
        binding.codeInputLayout.getViewUnderscore().background = getDrawable(com.module.base.R.drawable.custom_edit_select)
        binding.countdownButton.setTextColor(color)
        binding.footerText.setTextColor(customEditBgColorId)
        binding.labelText.setTextColor(textColorId)
        binding.passwordLayout.getPasswordView().setTextColor(inputTextColor)
        binding.passwordLayout.getPasswordView().setHintTextColor(hintTextColor)
        binding.passwordLayout.getTitleTextView().setTextColor(customEditBgColorId)
        binding.passwordLayout.getViewUnderscore().background = getDrawable(R.drawable.custom_edit_select)
        // Tints the strike-through eye icon of the new-password field. The confirm field gets the
        // same tint below.
        binding.passwordLayout.getPasswordView().eyeWithStrikeDrawable.let {
            DrawableCompat.setTint(it, hideEyeColor)
        }
        binding.descriptionText.setTextColor(textColorId)
        binding.codeLayout.getPasswordView().setTextColor(inputTextColor)
        binding.codeLayout.getPasswordView().setHintTextColor(hintTextColor)
        binding.codeLayout.getTitleTextView().setTextColor(customEditBgColorId)
        binding.codeLayout.getViewUnderscore().background = getDrawable(R.drawable.custom_edit_select)
        binding.codeLayout.getPasswordView().eyeWithStrikeDrawable.let {
            DrawableCompat.setTint(it, hideEyeColor)
        }
        binding.noticeText.setTextColor(customEditBgColorId)
    }

    lateinit var regionLauncher: ActivityResultLauncher<Intent>
    /**
     * Setup order matters here: binding is inflated first, the result launcher is registered next,
     * and only then are the fields and watchers set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化ViewBinding并设置内容视图
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The ActivityResult API requires launchers to be registered before the activity is
        // started, so this registration must stay in onCreate. Region results go to
        // ForgetPasswordRegionResultListener.
        initWindow()

        // 注册活动结果回调
        regionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
           ForgetPasswordRegionResultListener(this)
        )

        accountEd = binding.phoneLayout.findViewById<EditText>(R.id.et_input)
        verifyCodeEd = binding.codeInputLayout.findViewById<EditText>(R.id.et_input)
        newPwdEd = binding.passwordLayout.findViewById<EditText>(R.id.et_password_input)
        confirmPwdEd = binding.codeLayout.findViewById<EditText>(R.id.et_password_input)
        // getStringExtra returns null when the extra is missing, and Kotlin's toString on a null
        // value gives the text "null". That text is then shown in the region field and used for
        // the region lookup.
        countryName = intent.getStringExtra("countryName").toString()
        // If no region is found, isoCode is "". Otherwise it holds the lower-case ISO2 code.
        isoCode = ResultUtils.findCountryRegion(this, countryName, "")?.ISO2?.lowercase() ?: ""

        // The back, submit, send-code and password-rule listeners all get this activity. They can
        // read the public fields, such as binding, isoCode and the input fields.
        binding.appBar.startIcon.setOnClickListener(ForgetPasswordBackListener(this))





        // 设置提交按钮点击监听器
        binding.submitButton.setOnClickListener(ForgetPasswordSubmitListener(this))

        // 设置倒计时按钮点击监听器
        binding.countdownButton.setOnClickListener(ForgetPasswordSendCodeListener(this))

        // 设置密码规则点击监听器
        binding.underlineText.setOnClickListener(ForgetPasswordVisibilityListener(this))


        accountEd.setSingleLine(true)
        accountEd.inputType = (InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        // The first branch only picks the error hint. The second branch, which looks at the
        // trimmed edited text, then decides both buttons. An invalid email disables submit at
        // once, without calling isSubmitEnabled.
        accountEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable?) {
                val mActivity: ForgetPasswordActivity = this@ForgetPasswordActivity

                if (mActivity.accountEd.text.toString().isBlank()) {
                    CommonUtils.setHintFromResource(
                        mActivity,
                        R.string.register_error_message_email_cannot_be_empty,
                        "getString(R.string.regis\u2026ge_email_cannot_be_empty)",
                        mActivity.binding.phoneLayout
                    )
                } else if (RegexUtils.isEmail(mActivity.accountEd.text.toString().trim())) {
                    binding.countdownButton.isEnabled = true
                    mActivity.binding.phoneLayout.hideError()
                } else {
                    CommonUtils.setHintFromResource(
                        mActivity,
                        R.string.register_error_message_email_format_error,
                        "getString(R.string.regis\u2026ssage_email_format_error)",
                        mActivity.binding.phoneLayout
                    )
                    binding.countdownButton.isEnabled = false
                }
                // A valid email enables sending the code whatever the region or password state,
                // while submit still needs every condition in isSubmitEnabled.
                if (RegexUtils.isEmail(editable.toString().trim())) {
                    binding.countdownButton.isEnabled = true
                    mActivity.binding.submitButton.isEnabled = isSubmitEnabled(mActivity)
                } else {
                    binding.countdownButton.isEnabled = false
                    binding.submitButton.isEnabled = false
                }
            }
        })
        //国家地区数据填充
        val editView = binding.confirmLayout.getEditTextView()
        // The text is filled in before the watcher is added, so this first fill does not run the
        // button logic below.
        editView.setText(countryName)
        editView.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // In this watcher, a non-blank region enables the send-code button whether or
                    // not the email is valid. A blank region disables both buttons.
                    binding.countdownButton.isEnabled = !it.isBlank()
                    binding.submitButton.isEnabled = it.isNotBlank() && isSubmitEnabled(this@ForgetPasswordActivity)
                }
            }
        })
        // With no input type and no key listener, the keyboard cannot edit the region field. It
        // changes only through the click listener or the region picker result.
        editView.inputType = InputType.TYPE_NULL
        editView.keyListener = null
        editView.setOnClickListener(ForgetPasswordRegionListener(this))


        // Tapping the field's icon opens ChooseRegionActivity through the launcher registered
        // above, so its result reaches the same result listener.
        binding.confirmLayout.setIconClickListener{
            val intent = Intent(this, ChooseRegionActivity::class.java)
            regionLauncher.launch(intent)
        }

        //验证码
        verifyCodeEd.inputType = (InputType.TYPE_CLASS_NUMBER)
        verifyCodeEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {

                val mActivity = this@ForgetPasswordActivity
                // The code field triggers no error hint; it only recomputes the submit state,
                // which needs exactly 6 characters.
                mActivity.binding.submitButton.isEnabled = isSubmitEnabled(mActivity)
            }
        })

        //新密码
        newPwdEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val mActivity: ForgetPasswordActivity = this@ForgetPasswordActivity
                // Reads the field itself rather than the editable argument; both hold the same
                // text here.
                var str = mActivity.newPwdEd.text.toString()
                mActivity.newPwdValid = false
                // Same rule order as the confirm check. A password equal to the whole account
                // text, for example the email typed again, is rejected after passing the format
                // rules.
                if (!CommonUtils.regexMatches(
                        str,
                        "password",
                        PWD_LENGTH,
                        str
                    )
                ) {
                    CommonUtils.setHintFromResource(
                        mActivity,
                        R.string.person_center_error_message_password_length_out_of_scope,
                        "getString(R.string.perso\u2026word_length_out_of_scope)",
                        mActivity.binding.passwordLayout
                    )
                } else if (!Regex(PWD_EQUAL_NUMBER).matches(str)) {
                    CommonUtils.setHintFromResource(
                        mActivity,
                        R.string.person_center_error_message_password_combination_not_enough,
                        "getString(R.string.perso\u2026d_combination_not_enough)",
                        mActivity.binding.passwordLayout
                    )
                } else if (!CommonUtils.regexMatches(
                        str,
                        "password",
                        PWD_ROW_RULE,
                        str
                    )
                ) {
                    CommonUtils.setHintFromResource(
                        mActivity,
                        R.string.person_center_error_message_password_format_error,
                        "getString(R.string.perso\u2026ge_password_format_error)",
                        mActivity.binding.passwordLayout
                    )
                } else if (str.contentEquals(
                        mActivity.accountEd.text.toString()
                    )
                ) {
                    CommonUtils.setHintFromResource(
                        mActivity,
                        R.string.person_center_error_message_password_cannot_same_username,
                        "getString(R.string.perso\u2026ord_cannot_same_username)",
                        mActivity.binding.passwordLayout
                    )
                } else {
                    mActivity.newPwdValid = true
                    mActivity.binding.passwordLayout.hideError()
                }
                // The confirmation is rechecked after every change to the new password. Without
                // this, a confirmation that matched an older new password would keep
                // confirmPwdValid true.
                validateConfirmPassword(mActivity)
                mActivity.binding.submitButton.isEnabled = isSubmitEnabled(mActivity)

            }
        })

        //确认密码
        confirmPwdEd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Editing the confirm field only reruns the confirm check. newPwdValid stays as
                // the last new-password edit left it.
                validateConfirmPassword(this@ForgetPasswordActivity)
                binding.submitButton.isEnabled = isSubmitEnabled(this@ForgetPasswordActivity)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    override fun onDestroy() {
        // Stops the countdown on the send-code button when the screen is destroyed. binding is
        // still assigned at this point because onCreate set it.
        super.onDestroy()

        // 在销毁活动时停止倒计时
        binding.countdownButton.stopCountdown()
    }
}
