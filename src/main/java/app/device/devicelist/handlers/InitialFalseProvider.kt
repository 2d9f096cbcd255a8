/*
 * Singleton function that returns false on every call and holds no state.
 */
package app.device.devicelist.handlers

// 转发的 lambda：恒返回 false
object InitialFalseProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
