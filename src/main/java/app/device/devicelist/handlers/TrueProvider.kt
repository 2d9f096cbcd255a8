package app.device.devicelist.handlers

// 转发的 lambda：始终返回 true
object TrueProvider : () -> Boolean {
    /**
     * Takes no input and always returns true; no state is read.
     */
    override fun invoke(): Boolean = true
}
