package app.preview.playback

import app.core.manager2.RecordByDay
import app.core.manager2.RecordByMonth
import io.reactivex.disposables.Disposable

/**
 * Session state of a playback: the selected device and its subscriptions.
 */
class PlaybackSession(var deviceId: String) {
    /**
     * Log tag is PlaybackRepository; the handle, listener and subscriptions stay null until set.
     */
    @JvmField val tag = "PlaybackRepository"
    @JvmField var playerHandle: RecordByMonth? = null
    @JvmField var listener: RecordByDay? = null
    @JvmField var progressSubscription: Disposable? = null
    @JvmField var playSubscription: Disposable? = null
}
