/*
 * Holds a shared map of preview players keyed by device id and channel number; getPlayer throws
 * when nothing was stored under that exact pair.
 */
package app.player

object PlayerRegistry {

    val players = mutableMapOf<PlayerKey, PreviewPlayer>()

    var currentPlayer: PreviewPlayer? = null

    var lastKey: PlayerKey? = null

    @Throws(Exception::class)
    fun getPlayer(devId: String, channelNo: Int): PreviewPlayer {
        val key = PlayerKey(devId, channelNo)
        return players[key] ?: throw Exception("no add player did: $devId channel: $channelNo")
    }

    data class PlayerKey(var devId: String, var channelNo: Int)

}
