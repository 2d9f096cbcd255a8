package app.preview.playback

import app.core.manager2.RecordByDay
import app.core.manager2.RecordByMonth
import h.a.w.c

/**
 * Session state of a playback: the selected device and its subscriptions.
 */
class PlaybackSession(var deviceId: String) {
    /**
     * Log tag is PlaybackRepository; the handle, listener and subscriptions stay null until set.
     */
    val tag = "PlaybackRepository"
    var playerHandle: RecordByMonth? = null
    var listener: RecordByDay? = null
    var progressSubscription: c? = null
    var playSubscription: c? = null
}
