/*
 * Data-class key pairing a cloud id with a channel id for channelCache.
 */
package app.device

data class ChannelKey(val cloudId: String, var channel: String)
