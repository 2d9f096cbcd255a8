/*
 * Forwards each received JSON string as-is to PlaybackCallback.onCallback.
 */
package app.playback

import common.callback.JsonStringConsumer

class StatusCallbackAdapter(private val listener: PlaybackCallback) : JsonStringConsumer {
    override fun onMessage(json: String) {
        listener.onCallback(json)
    }
}
