package base.common.core.util

import app.json2.RecordMode

object ResultUtils {
    /** The message id a stream request carries: mode, app uuid and channel. */
    @JvmStatic
    fun buildMsgId(mode: RecordMode, appUuid: String, channel: Int): String = "${mode.name}_${appUuid}_$channel"

    /** A tile's title: the device id, with the channel number for a channel of a recorder. */
    @JvmStatic
    fun formatTitle(appChannel: String?, did: String, channel: Int): String =
        if (channel > 0) "$did CH$channel" else did
}
