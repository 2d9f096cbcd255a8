package app.ui.edit.widget

import android.view.View
import com.obrora.uikit.edittext.CustomEditText

/** The clear icon shows only while the field has focus and text; a left icon is left alone. */
class EditFocusListener(private val editText: CustomEditText) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        editText.showClearIcon = hasFocus
        if (editText.leftIcon == 0) {
            val icon = if (hasFocus && !editText.text.isNullOrBlank()) editText.clearIcon else null
            editText.setCompoundDrawables(null, null, icon, null)
        }
    }
}
