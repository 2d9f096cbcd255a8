/*
 * Change-password screen. onCreate finds three password fields inside their layouts and attaches
 * text watchers and click listeners. The two static validators check the new and confirm fields
 * against rules for length, character mix, allowed characters, the account email and matching.
 * Each validator writes its verdict into newPwdValid or confirmPwdValid and shows or hides the
 * error on the matching layout. isSubmittable combines those flags with a non-blank current
 * password.
 */
package com.module.usermanager.register.activity

import android.os.Bundle
import android.widget.EditText
import app.config.ConfigStore
import app.account.password.ChangePasswordBackListener
import app.account.password.ChangePasswordSubmitListener
import app.account.password.ChangePasswordTextWatcher
import app.account.password.ChangePasswordVisibilityListener
import app.account.password.ChangePasswordWatcher
import app.account.password.FieldVisibilityWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.base.BaseActivity
import com.module.usermanager.R
import com.module.usermanager.databinding.ActivityChangePasswordBinding

@Route(path = "/user/change_password")
class ChangePasswordActivity : BaseActivity() {
    /**
     * These lateinit views are assigned in onCreate. The validators read them, so calling a
     * validator before that throws.
     */
    lateinit var binding: ActivityChangePasswordBinding
    lateinit var currentPwd: EditText
    lateinit var newPwd: EditText
    lateinit var confirmPwd: EditText
    /**
     * These flags hold the result of the most recent validator run, not a live check of the text.
     */
    var newPwdValid: Boolean = false
    var confirmPwdValid: Boolean = false


    companion object {


        const val DEFAULT_VALUE = 0
        @JvmStatic
        fun validateNewPassword(act: ChangePasswordActivity) {
            val s = act.newPwd.text.toString()
            // The flag is cleared first, so every failing branch leaves the field invalid.
            act.newPwdValid = false
            // The length must be 8 to 15 characters of any kind, because matches() needs the whole
            // string to match. A 7-character entry gets the length error.
            val regex = "[\\s\\S]{8,15}+\$"
            if (s.matches(Regex(regex))) {
                val userName = ConfigStore.appConfig!!.getLatestEmail()
                // Each lookahead rejects text built from two or fewer of four classes: uppercase,
                // lowercase, digit, and underscore-or-non-word. At least three classes are
                // therefore needed, so Abcdefg1 passes and abcdefg1 fails.
                var re = "^(?![a-zA-Z]+\$)(?![A-Z\\d]+\$)(?![A-Z_\\W]+\$)(?![a-z\\d]+\$)(?![a-z_\\W]+\$)(?![\\d_\\W]+\$)[a-zA-Z\\d_\\W]+\$"
                if (!s.matches(Regex(re))) {
                    act.binding.newPasswordLayout.showError(
                        act.getString(R.string.person_center_error_message_password_combination_not_enough)
                    )
                } else {
                    // Whitelist of letters, digits and the listed symbols. A space, # or ~
                    // anywhere in the password gives the format error.
                    re = "[a-zA-Z\\d!@\$%^&*()_\\-=+|\\[{}\\]/?.>,';:]+\$"
                    if (!s.matches(Regex(re))) {
                        act.binding.newPasswordLayout.showError(
                            act.getString(R.string.person_center_error_message_password_format_error)
                        )
                    } else if (s.contains(userName!!)) {
                        act.binding.newPasswordLayout.showError(
                            act.getString(R.string.person_center_error_message_password_cannot_same_username)
                        )
                    } else {
                        act.newPwdValid = true
                        act.binding.newPasswordLayout.hideError()
                    }
                }
            } else {
                act.binding.newPasswordLayout.showError(
                    act.getString(R.string.person_center_error_message_password_length_out_of_scope)
                )
            }
        }
        @JvmStatic
        fun validateConfirmPassword(act: ChangePasswordActivity) {
            val s = act.confirmPwd.text.toString()
            // Repeats the new-password rules, then also requires an exact match with the new
            // field's text.
            act.confirmPwdValid = false
            val regex = "[\\s\\S]{8,15}+\$"
            if (s.matches(Regex(regex))) {
                val userName = ConfigStore.appConfig!!.getLatestEmail()
                var re = "^(?![a-zA-Z]+\$)(?![A-Z\\d]+\$)(?![A-Z_\\W]+\$)(?![a-z\\d]+\$)(?![a-z_\\W]+\$)(?![\\d_\\W]+\$)[a-zA-Z\\d_\\W]+\$"
                if (!s.matches(Regex(re))) {
                    act.binding.confirmPasswordLayout.showError(
                        act.getString(R.string.person_center_error_message_password_combination_not_enough)
                    )
                } else {
                    re = "[a-zA-Z\\d!@\$%^&*()_\\-=+|\\[{}\\]/?.>,';:]+\$"
                    if (!s.matches(Regex(re))) {
                        act.binding.confirmPasswordLayout.showError(
                            act.getString(R.string.person_center_error_message_password_format_error)
                        )
                    } else if (s.contains(userName!!)) {
                        act.binding.confirmPasswordLayout.showError(
                            act.getString(R.string.person_center_error_message_password_cannot_same_username)
                        )
                    } else if (s != act.newPwd.text.toString()) {
                        act.binding.confirmPasswordLayout.showError(
                            act.getString(R.string.person_center_error_message_inconsistent_password_entered_twice)
                        )
                    } else {
                        act.confirmPwdValid = true
                        act.binding.confirmPasswordLayout.hideError()
                    }
                }
            } else {
                act.binding.confirmPasswordLayout.showError(
                    act.getString(R.string.person_center_error_message_password_length_out_of_scope)
                )
            }
        }
    }

    /**
     * Returns true only when the current password has a non-whitespace character and both
     * validators last reported success.
     */
    public fun isSubmittable(): Boolean {
        val currentPassword = currentPwd.text.toString()
        return !currentPassword.isBlank() && newPwdValid && confirmPwdValid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWindow()
        binding.appBar.titleText.setText(R.string.person_center_change_password)
        binding.appBar.startIcon.setOnClickListener(ChangePasswordBackListener(this))
        binding.submitButton.setOnClickListener(ChangePasswordSubmitListener(this))
        // All three layouts contain an input with this same id. Searching within each layout picks
        // out that layout's own field.
        val editTextId = R.id.et_password_input
        currentPwd = binding.oldPasswordLayout.findViewById(editTextId)
        newPwd = binding.newPasswordLayout.findViewById(editTextId)
        confirmPwd = binding.confirmPasswordLayout.findViewById(editTextId)
        binding.underlineText.setOnClickListener(ChangePasswordVisibilityListener(binding))
        // The watchers are attached last, after all three lateinit fields have been assigned.
        currentPwd.addTextChangedListener(FieldVisibilityWatcher(this))
        newPwd.addTextChangedListener(ChangePasswordWatcher(this))
        confirmPwd.addTextChangedListener(ChangePasswordTextWatcher(this))
    }
}
