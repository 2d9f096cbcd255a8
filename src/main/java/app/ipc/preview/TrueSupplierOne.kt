/*
 * Function object that returns true on every call.
 */
package app.ipc.preview

object TrueSupplierOne : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
