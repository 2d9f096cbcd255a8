/*
 * Accepts a String and discards it, as a no-op callback.
 */
package app.lanlanex

internal object StringSink : (String) -> Unit {

    override fun invoke(it: String) {
        // do nothing
    }
}
