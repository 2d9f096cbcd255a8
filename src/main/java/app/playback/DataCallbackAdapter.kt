/*
 * Relays each JSON message unchanged to the wrapped PlaybackCallback.
 */
package app.playback

import common.callback.JsonStringConsumer

class DataCallbackAdapter(private val listener: PlaybackCallback) : JsonStringConsumer {
    override fun onMessage(json: String) {
        listener.onCallback(json)
    }
}
