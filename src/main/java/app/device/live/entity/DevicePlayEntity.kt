package app.device.live.entity

import app.player.PreviewPlayer
import com.chad.library.adapter.base.entity.node.BaseNode

/** A device page of the full-screen live pager. */
class DevicePlayEntity(
    did: String,
    cloudId: String,
    KI: String,
    val livePlayer: PreviewPlayer,
    channel: Int = 0
) : BasePlayEntity(did, cloudId, KI, livePlayer, channel) {
    override fun getType(): Int = 3

    override val childNode: MutableList<BaseNode>? = null
}
