/*
 * Stateless formatter of the truncated difference in seconds: 5.9 and 2.0 give "3s".
 */
package app.dialog.edit

internal object SecondsFormatter : (Float, Float) -> String {

    override fun invoke(maxValue: Float, originMax: Float): String {
        return String.format("%ds", (maxValue - originMax).toInt())
    }
}
