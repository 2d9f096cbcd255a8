/*
 * Singleton function object whose invoke returns false on every call.
 */
package app.ipc.listener

object FalseSupplier : () -> Boolean {
    override fun invoke() = false
}
