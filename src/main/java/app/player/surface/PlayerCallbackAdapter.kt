/*
 * Gives empty bodies for every PlayerCallback event except setSurfaceReady, which subclasses must
 * still implement.
 */
package app.player.surface

abstract class PlayerCallbackAdapter : PlayerCallback {

    override fun onStarted() {
        // nothings
    }

    override fun onStateChanged(state: String) {
        // nothings
    }

    override fun onRelease(handle: Long) {
        // nothings
    }

    override fun onStopped() {
        // nothings
    }

    override fun onAttach(playHandle: Long) {
        // nothings
    }

}
