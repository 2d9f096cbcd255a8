/*
 * Represents one live device channel as a list item of type 0. The init block builds the title
 * from the application channel, the device id and the channel. It then registers this entity on
 * the player both through addCallback and as wrappedCallback, and seeds started, paused,
 * pausedByUser and statusText from the constructor values.
 */
package app.device.live.entity

import app.player.PreviewPlayer
import app.common.util.ResultUtils
import com.module.base.app.BaseApplication

public class LivePlayEntity(
    override val did: String,
    override val cloudId: String,
    override val KI: String,
    statusMessage: String?,
    override var player: PreviewPlayer,
    override val channel: Int = 0,
    override var recording: Boolean = false,
    override var talkEnabled: Boolean = false,
    override var audioEnabled: Boolean = true,
    override var mirrored: Boolean = true
) : BasePlayEntity(did, cloudId, KI, player, channel) {
    override fun getType(): Int = 0

    override val childNode: MutableList<com.chad.library.adapter.base.entity.node.BaseNode>? = null

    init {
        title.value = ResultUtils.formatTitle(
            BaseApplication.getInstance().channel,
            did,
            channel
        )
        player.addCallback(this)
        player.wrappedCallback = this
        started.value = audioEnabled
        paused.value = talkEnabled
        pausedByUser.value = false
        statusText.value = statusMessage
    }
}
