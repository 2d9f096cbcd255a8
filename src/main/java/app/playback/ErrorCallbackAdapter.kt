/*
 * Passes each JSON message, unchanged, to the wrapped PlaybackCallback's onCallback.
 */
package app.playback

import common.callback.JsonStringConsumer

class ErrorCallbackAdapter(private val listener: PlaybackCallback) : JsonStringConsumer {
    override fun onMessage(json: String) {
        listener.onCallback(json)
    }
}
