package com.obrora.uikit.edittext

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText

/** Single-line field whose text is masked. */
class PasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {
    init {
        isSingleLine = true
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
