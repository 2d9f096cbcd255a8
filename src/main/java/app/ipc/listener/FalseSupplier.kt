package app.ipc.listener

/**
 * Stateless supplier that always returns false, typed as Any.
 */
object FalseSupplier : () -> Any {
    override fun invoke() = false
}
