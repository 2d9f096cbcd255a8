/*
 * Accepts a Boolean and discards it, as a no-op callback.
 */
package app.lanlanex

internal object BooleanSink : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        // do nothing
    }
}
