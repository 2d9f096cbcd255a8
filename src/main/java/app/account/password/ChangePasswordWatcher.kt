/*
 * Text watcher for the change-password screen. After each edit, it reruns the activity's
 * new-password and confirm-password checks, then enables the submit button only when the activity
 * reports the form as submittable. The before and on hooks do nothing.
 */
package app.account.password

import android.text.Editable
import android.text.TextWatcher
import com.module.usermanager.register.activity.ChangePasswordActivity

class ChangePasswordWatcher(private val activity: ChangePasswordActivity) :
    TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        ChangePasswordActivity.validateNewPassword(activity)
        ChangePasswordActivity.validateConfirmPassword(activity)
        activity.binding.submitButton.run { isEnabled = activity.isSubmittable() }
    }
}
