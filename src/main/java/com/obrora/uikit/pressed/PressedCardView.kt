/*
 * Shrinks a CardView to pressedScale on both axes while it is pressed and restores full size on
 * release or cancel, by reacting inside setPressed.
 */
package com.obrora.uikit.pressed

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * 带按下特效的 CardView
 */
class PressedCardView : CardView {
    /**
     * The nullable context is forced with !!, so passing null throws at construction.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    )

    /**
     * Default 0.97 draws the card at 97% size while pressed; a new value applies from the next
     * pressed-state change.
     */
    private var pressedScale: Float = 0.97F

    /**
     *  设置 被按下时的缩放大小 属性：pressedScale
     */
    fun setScaleSize(scaleSize: Float) {
        this.pressedScale = scaleSize
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)  //保留原有 view 属性
        // Reads isPressed after super so the scale follows the state the view actually stored.
        if (isPressed) { //被按下代码逻辑
            scaleX = pressedScale
            scaleY = pressedScale
        } else { //被抬起 或 取消代码逻辑
            scaleX = 1f
            scaleY = 1f
        }
    }
}
