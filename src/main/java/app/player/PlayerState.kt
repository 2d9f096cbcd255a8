package app.player

import app.common.util.ResultUtils

class PlayerState {

    /**
     * Each new PlayerState gets its own fresh session id at construction.
     */
    var sessionId: String = ResultUtils.UUID()

    var muted = false

    var looping = false

    var url: String = ""

    var autoPlay: Boolean = false

}
