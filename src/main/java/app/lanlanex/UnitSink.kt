/*
 * Accepts a Unit value and discards it, as a no-op callback.
 */
package app.lanlanex

internal object UnitSink : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        // do nothing
    }
}
