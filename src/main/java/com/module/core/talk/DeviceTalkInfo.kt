/*
 * Holds the settings for one device talk session as a Gson-mapped data class. Each field is bound
 * to a JSON key by @SerializedName. Several of those keys contain spaces, such as "talk mode" and
 * "enable aec", so incoming JSON must use exactly those spellings to fill the fields.
 */
package com.module.core.talk

import com.google.gson.annotations.SerializedName

data class DeviceTalkInfo (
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
    var channel: Int,

    @SerializedName("enable aec")
    var enableAec: Boolean,

    @SerializedName("enable rs aec")
    var enableRSAec: Boolean,

    @SerializedName("enable db")
    var enableDb: Boolean,

    @SerializedName("audio format")
    var audioFormat: String,

    @SerializedName("stream_encryption")
    var streamEncryption: String,

    @SerializedName("save_talk_to_file")
    var save2File : Boolean = false
) {
    /**
     * Replaces the data-class default, printing each field in declaration order with its JSON key
     * as the label, except ki, which is left out of the text.
     */
    override fun toString(): String {
        return buildString {
            append("did: ").append(did)
                .append(", uid: ").append(uid)
                .append(", msg_id: ").append(msgId)
                .append(", talk mode: ").append(talkMode)
                .append(", channel: ").append(channel)
                .append(", enable aec: ").append(enableAec)
                    .append(", enable rs aec: ").append(enableRSAec)
                    .append(", enable db: ").append(enableDb)
                .append(", audio format: ").append(audioFormat)
                .append(", stream_encryption: ").append(streamEncryption)
                .append(", save_talk_to_file: ").append(save2File).toString()
        }
    }
}
