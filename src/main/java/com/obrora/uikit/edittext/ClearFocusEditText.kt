/*
 * Edit text that drops its focus when the Back key arrives before the input method handles it,
 * then dispatches the key as usual.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

internal class ClearFocusEditText : AppCompatEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                clearFocus()
            }
        }
        // The result of the normal dispatch decides whether the key counts as consumed.
        return dispatchKeyEvent(event)
    }
}
