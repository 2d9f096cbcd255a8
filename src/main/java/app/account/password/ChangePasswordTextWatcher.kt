/*
 * Re-runs the new-password and confirm-password validations on every edit, then enables the submit
 * button only while the activity reports the form submittable.
 */
package app.account.password

import android.text.Editable
import android.text.TextWatcher
import com.module.usermanager.register.activity.ChangePasswordActivity

class ChangePasswordTextWatcher(private val activity: ChangePasswordActivity): TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        ChangePasswordActivity.validateNewPassword(activity)
        ChangePasswordActivity.validateConfirmPassword(activity)
        activity.binding.submitButton.isEnabled = activity.isSubmittable()
    }

}
