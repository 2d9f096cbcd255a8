/*
 * Formats maxValue minus originMax as truncated seconds (10.7 and 3.2 give "7s") and zeroes the
 * progress value on each call.
 */
package app.dialog.edit

import com.obrora.uikit.progress.CircleProgress

internal class CircleProgressFormatter(private val progress: CircleProgress) : (Float, Float) -> String {

    override fun invoke(maxValue: Float, originMax: Float): String {
        progress.value = 0f

        return String.format("%ds", (maxValue - originMax).toInt())
    }
}
