/*
 * Holds a player's sound flags; sound counts as opened until something sets it otherwise.
 */
package app.player

class SoundState {
    var started: Boolean = false
    var stopped: Boolean = false
    var soundOpened: Boolean = true
}
