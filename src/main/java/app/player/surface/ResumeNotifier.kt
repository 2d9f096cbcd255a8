/*
 * Marks the surface not ready, then reports the player's current handle through onAttach.
 */
package app.player.surface

class ResumeNotifier(private val player: BasePlayer) : (PlayerCallback) -> Unit {

    override fun invoke(callback: PlayerCallback) {
        with(callback) {
            setSurfaceReady(false)
            onAttach(player.handle)
        }
    }
}
