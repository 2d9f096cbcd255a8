package com.obrora.uikit.edittext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText

/** Single-line field whose text is masked. */
class PasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {
    /** The eye icon of the hidden-password state; a plain placeholder until the kit has its art. */
    val eyeWithStrikeDrawable: Drawable = ColorDrawable(Color.GRAY)

    init {
        isSingleLine = true
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
