/*
 * Per-player settings; each instance gets a fresh random session id.
 */
package app.player


class PlayerState {

    var sessionId: String = java.util.UUID.randomUUID().toString()

    var muted = false

    var looping = false

    var url: String = ""

    var autoPlay: Boolean = false

}
