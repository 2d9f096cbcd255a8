/*
 * Shows a per-second countdown on a button, disabling it while counting and re-enabling it with
 * endText when the count reaches zero. startCountdown posts countdownRunnable on a Handler for the
 * constructing thread's Looper, and the runnable posts itself again every second while countTime
 * is above zero. The ticking flag survives detaching, so onAttachedToWindow resumes a countdown
 * that onDetachedFromWindow paused.
 */
package com.obrora.uikit.button

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.util2.ThemeUtils
import com.obrora.uikit.R

class CountdownButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    androidx.appcompat.widget.AppCompatButton(context, attrs) {

    private var handler: Handler
    private var buttonText: String
    var countTime: Int
        private set
    private var initialCountTime: Int
    private var endText: String
    private var ticking = false

    init {
        // Building the view on a thread without a Looper fails here with a NullPointerException.
        handler = Handler(Looper.myLooper()!!)
        buttonText = ""
        endText = ""

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CountdownButton, 0, 0)
        countTime = typedArray.getInt(R.styleable.CountdownButton_countdown_time, 0)
        // A missing attribute falls back to empty text.
        buttonText = typedArray.getString(R.styleable.CountdownButton_countdown_time_btn_text) ?: ""
        endText = typedArray.getString(R.styleable.CountdownButton_countdown_time_end_text) ?: ""
        // This attribute value is what countTime returns to after each finished countdown, not the
        // value last passed to startCountdown.
        initialCountTime = countTime

        setAllCaps(false)
        text = buttonText
    }

    private val countdownRunnable: Runnable = object : Runnable {
        override fun run() {
            // Each run shows the value before it is decremented: startCountdown(3) shows 3s, 2s
            // and 1s a second apart; on the fourth run countTime is 0 and the else branch swaps
            // the text for endText at once.
            text = countTime.toString() + "s "
            background = ContextCompat.getDrawable(context, R.drawable.button_shape_disable)
            setTextColor(ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_countdown_text_color))
            isEnabled = false
            if (countTime > 0) {
                handler.postDelayed(this, 1000L)
                countTime--
            } else {
                ticking = false
                isEnabled = true
                text = endText
                background = ContextCompat.getDrawable(context, R.drawable.button_shape_enable)
                setTextColor(ContextCompat.getColor(context, R.color.white))
                countTime = initialCountTime
            }
        }
    }

    /**
     * Stops further ticks only; the button stays disabled and keeps its last countdown text.
     */
    fun stopCountdown() {
        ticking = false
        handler.removeCallbacks(countdownRunnable)
    }

    fun startCountdown(time: Int) {
        this.countTime = time
        ticking = true
        // Removing first keeps a restart from running two chains of ticks at once.
        handler.removeCallbacks(countdownRunnable)
        handler.postDelayed(countdownRunnable, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (ticking) {
            handler.removeCallbacks(countdownRunnable)
            handler.post(countdownRunnable)
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(countdownRunnable)
        super.onDetachedFromWindow()
    }

}
