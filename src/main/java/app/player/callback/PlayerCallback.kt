/*
 * Contract with onProgress receiving an Int cur value and onFinish taking no arguments.
 */
package app.player.callback

interface PlayerCallback {
    fun onProgress(cur: Int)
    fun onFinish()
}
