/*
 * Stateless singleton function that always returns false, usable wherever a Boolean supplier is
 * expected.
 */
package app.ipc.listener

object AlwaysFalseSupplier: () -> Boolean {
    override fun invoke() = false
}
