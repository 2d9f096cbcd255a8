/*
 * After each edit to the watched field, it shows the activity's hint text while the text is blank
 * and hides it otherwise. It then sets the submit button's enabled state from the activity's
 * isSubmittable check.
 */
package app.account.password

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.module.usermanager.register.activity.ChangePasswordActivity

class FieldVisibilityWatcher(
    private val activity: ChangePasswordActivity
) :
    TextWatcher {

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

    override fun afterTextChanged(s: Editable?) {

        // Whitespace-only text counts as blank, so the hint stays visible for it.
        if (s.toString().isBlank())
            activity.binding.hintText.visibility = View.VISIBLE
        else
            activity.binding.hintText.visibility = View.GONE

        activity.binding.submitButton.run { isEnabled = activity.isSubmittable() }
    }
}
