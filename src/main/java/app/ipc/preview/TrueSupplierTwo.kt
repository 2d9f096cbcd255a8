/*
 * Function object that returns true on every call.
 */
package app.ipc.preview

object TrueSupplierTwo : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
