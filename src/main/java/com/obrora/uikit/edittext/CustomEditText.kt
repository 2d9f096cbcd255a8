/*
 * Single-line edit text that shows a clear drawable on the right while it holds non-blank text. It
 * clears its text when a touch is released over its right padding. The text watcher swaps compound
 * drawables only while leftIcon is 0, and showClearIcon controls whether the clear drawable
 * appears. setRightIcon can replace the clear drawable.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import app.ui.edit.widget.EditFocusListener
import com.obrora.uikit.R

class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    /**
     * setCompoundDrawables uses its bounds as they are, so init sizes it to (50 * 1.2).toInt() =
     * 60 px square first.
     */
    internal var clearIcon: Drawable?
    internal var showClearIcon = false
    private val iconWidth = 50
    private val iconHeight = 50
    private var clearEnabled = true

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        clearIcon = context.getDrawable(R.drawable.ic_edit_delete)
        isSingleLine = true
        clearIcon!!.setBounds(
            DEFAULT_VALUE, DEFAULT_VALUE, (iconWidth * 1.2f).toInt(), (iconWidth * 1.2f).toInt()
        )
        onFocusChangeListener = EditFocusListener(this)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Once a left icon is set, this watcher no longer changes any compound drawable.
                if (leftIcon == 0) {
                    if (s.toString().isNotBlank()) {
                        if (showClearIcon) {
                            setCompoundDrawables(null, null, clearIcon, null)
                        } else {
                            setCompoundDrawables(null, null, null, null)
                        }
                    } else {
                        setCompoundDrawables(null, null, null, null)
                    }
                }
            }
        })
    }

    /**
     * Setting it replaces all compound drawables with only the left one, sized 60 px square. A
     * non-zero value also stops the watcher's right-drawable updates.
     */
    var leftIcon = 0
        set(value) {
            field = value
            val drawable = context.getDrawable(value)
            drawable!!.setBounds(
                0, 0, (iconWidth * 1.2f).toInt(), (iconWidth * 1.2f).toInt()
            )
            setCompoundDrawables(drawable, null, null, null)
        }

    /**
     * Keeps the current right drawable. Its intrinsic-bounds call runs after the leftIcon setter,
     * so intrinsic sizing replaces the 60 px bounds.
     */
    fun setLeftIcon(resId: Int): CustomEditText {
        val right = compoundDrawables[2]
        leftIcon = resId
        setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(resId), null, right, null)
        return this
    }

    fun setRightIcon(resId: Int): CustomEditText {
        clearIcon = context.getDrawable(resId)
        // Sized 50 x 50 px, smaller than the 60 px square used in init.
        clearIcon!!.setBounds(0, 0, iconWidth, iconHeight)
        setCompoundDrawables(null, null, clearIcon, null)
        return this
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val x = event!!.x.toInt()
        // Releasing a touch inside the right padding clears the text
        if (event.action == MotionEvent.ACTION_UP && width - x <= compoundPaddingRight) {
            if (clearEnabled) {
                val text = text
                if (!text.isNullOrBlank()) {
                    setText("")
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
