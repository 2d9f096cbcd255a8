/*
 * Holds the preview's mutable player references and flags; each starts as null or false, and
 * nothing here guards concurrent access.
 */
package app.ipc.preview

import app.player.PreviewPlayer
import app.player.RemotePlayer

/**
 * Mutable player state of the preview.
 */
class PlayerState {
    var player: PreviewPlayer? = null
    var isMuted = false
    var isRecording = false
    var isPaused = false
    var stopping = false
    var autoRetry = false
    var recorder: RemotePlayer? = null
}
