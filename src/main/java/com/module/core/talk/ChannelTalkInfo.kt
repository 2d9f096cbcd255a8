/*
 * Holds the settings of one audio talk for a did and uid, mapped by Gson to the annotated JSON
 * keys, several of which contain spaces, such as "talk mode". Every property is a mutable var.
 * equals and hashCode cover the same eleven properties, so objects that are equal also hash alike.
 */
package com.module.core.talk

import com.google.gson.annotations.SerializedName

data class ChannelTalkInfo (
    @SerializedName("did")
    var did: String,
    @SerializedName("uid")
    var uid: String,
    @SerializedName("KI")
    var ki: String,
    @SerializedName("msg_id")
    var msgId: String,
    @SerializedName("talk mode")
    var talkMode: String,
    @SerializedName("channel")
    //音频通道
    var channel: Int,
    @SerializedName("sample rate")
    //采样率
    var sampleRate: Int,
    @SerializedName("enable aec")
    //是否开启音频回声消除
    var enableAec: Boolean,
    @SerializedName("audio format")
    var audioFormat: String,
    @SerializedName("stream_encryption")
    var streamEncryption: String,
    @SerializedName("save_talk_to_file")
    var save2File: Boolean = false,
) {
    /**
     * Returns true only for another ChannelTalkInfo whose eleven properties all match; strings are
     * compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelTalkInfo) return false
        if (did != other.did) return false
        if (uid != other.uid) return false
        if (ki != other.ki) return false
        if (msgId != other.msgId) return false
        if (talkMode != other.talkMode) return false
        if (channel != other.channel) return false
        if (sampleRate != other.sampleRate) return false
        if (enableAec != other.enableAec) return false
        if (audioFormat != other.audioFormat) return false
        if (streamEncryption != other.streamEncryption) return false
        if (save2File != other.save2File) return false
        return true
    }

    /**
     * Folds the eleven properties with multiplier 31, adding Ints directly and booleans as 1 or 0,
     * and Int overflow wraps. Mutating a var after storing the object in a hash-based set or map
     * leaves it under its old hash.
     */
    override fun hashCode(): Int {
        var result = did.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + ki.hashCode()
        result = 31 * result + msgId.hashCode()
        result = 31 * result + talkMode.hashCode()
        result = 31 * result + channel
        result = 31 * result + sampleRate
        // For example, two objects that differ only in enableAec differ by 1 here, and the three
        // later multiplications make their hashes differ by 29791.
        result = 31 * result + (if (enableAec) 1 else 0)
        result = 31 * result + audioFormat.hashCode()
        result = 31 * result + streamEncryption.hashCode()
        result = 31 * result + (if (save2File) 1 else 0)
        return result
    }

    /**
     * Lists every property except ki as comma-separated key=value pairs, with no class name or
     * parentheses.
     */
    override fun toString(): String {
        return "did='$did', " +
                "uid='$uid', " +
                "msgId='$msgId', " +
                "talkMode='$talkMode', " +
                "channel=$channel, " +
                "sampleRate=$sampleRate, " +
                "enableAec=$enableAec, " +
                "audioFormat='$audioFormat', " +
                "streamEncryption='$streamEncryption', " +
                "save2File=$save2File"
    }
}
