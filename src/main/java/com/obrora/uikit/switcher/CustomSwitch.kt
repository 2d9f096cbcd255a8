/*
 * A SwitchCompat whose track and thumb drawables are replaced in the two-argument constructor,
 * which both constructors run.
 */
package com.obrora.uikit.switcher

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.obrora.uikit.R

class CustomSwitch : SwitchCompat {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setTrackResource(R.drawable.swith_track)
        setThumbResource(R.drawable.switch_thumb)
    }
}
