/*
 * Single sink that the data, error and status adapters all feed.
 */
package app.playback

/**
 * Playback callback
 */
interface PlaybackCallback {
    fun onCallback(param: String)
}
