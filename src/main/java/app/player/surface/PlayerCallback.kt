/*
 * Listener for a player's start, state, surface-readiness, release, stop and attach events.
 */
package app.player.surface

interface PlayerCallback {

    fun onStarted()

    fun onStateChanged(state: String)

    fun setSurfaceReady(ready: Boolean)

    fun onRelease(handle: Long)

    fun onStopped()

    fun onAttach(playHandle: Long)

}
