package app.ui.edit.widget

import android.view.View
import android.widget.EditText
import com.obrora.uikit.edittext.CustomEditLayout

/** The delete icon shows only while the field has focus and text. */
class CheckClickListener(private val layout: CustomEditLayout) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val empty = (v as EditText).text.isNullOrEmpty()
        layout.deleteIcon.visibility =
            if (hasFocus && !empty && layout.showDeleteIcon) View.VISIBLE else View.GONE
    }
}
