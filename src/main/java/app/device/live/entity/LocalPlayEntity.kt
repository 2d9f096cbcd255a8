/*
 * Type 1 node with no device behind it: BasePlayEntity gets nulls, 0 and false, the getters return
 * null for did, cloudId, KI and player and 0 for channel, and recording and audio start off.
 */
package app.device.live.entity

import app.player.PreviewPlayer

public class LocalPlayEntity protected constructor() : BasePlayEntity(
    null,
    null,
    null,
    null,
    0,
    false,
    false,
    false,
    false
) {
    override var recording: Boolean = false
    override var audioEnabled: Boolean = false

    override fun getType(): Int = 1

    override val childNode: MutableList<com.chad.library.adapter.base.entity.node.BaseNode>? = null

    override val channel: Int
        get() = 0

    override val cloudId: String?
        get() = null

    override val did: String?
        get() = null

    override val KI: String?
        get() = null

    override val player: PreviewPlayer?
        get() = null
}
