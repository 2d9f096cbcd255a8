/*
 * Holds the user-information response that Gson fills from JSON, matching each field to its key
 * through @SerializedName. The account record carries the email, name and account flags, plus two
 * lists of Dev. The list of unaccepted devices is nullable, but the list of devices is not. Each
 * Dev wraps a DevInfo, which pairs a DeviceInfo for the whole device with an optional list of
 * ChannelInfo, one per channel.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

/**
 * @description 用户信息数据类
 */
data class UserInfoResponseBody(@SerializedName("email") var email:String,
                                @SerializedName("name") var name:String,
                                @SerializedName("mfa") var mfa:Boolean,
                                @SerializedName("pwd_locked") var pwdLocked:Boolean,
                                @SerializedName("notdisturb") var notdisturb:Boolean,
                                @SerializedName("devs")var devs:MutableList<Dev>,
                                @SerializedName("unaccepted_devs")var unacceptedDevs:MutableList<Dev>?){
    /**
     * 设备信息数据类
     * @param name 设备昵称
     */
    data class Dev(@SerializedName("did") var did:String,
                   @SerializedName("name") var name:String,
                   @SerializedName("from_name") var fromName:String,
                   @SerializedName("cloud_id") var cloudId:String,
                   @SerializedName("dev_info") var devInfo: DevInfo,
                   @SerializedName("shared") var shared:Boolean?,
                   @SerializedName("right") var right: Right?,
                   @SerializedName("from_uid") var fromUid: String?,
                   @SerializedName("KI") var KI:String) {
        /**
         * Replaces the generated toString and labels each value with its JSON key name. KI is left
         * out of the string, so the output shows every field but that one.
         */
        override fun toString() = "did: ${did}, name: " +
                "${name}, from_name: ${fromName}," +
                " cloud_id: ${cloudId}, dev_info: ${devInfo}, " +
                "shared: ${shared}, right: ${right}, from_uid: ${fromUid}"
    }

    /**
     * channelInfo is nullable, so a device whose response has no channel list still maps to a
     * DevInfo.
     */
    data class DevInfo(@SerializedName("device_info") var deviceInfo: DeviceInfo,
                       @SerializedName("channel_info") var channelInfo: MutableList<ChannelInfo>?)

    /**
     * Only productCode is non-null here. The capability lists are nullable, and speedPlayback is a
     * list of string lists, not a flat list.
     */
    data class DeviceInfo(@SerializedName("stream_encryption") var streamEncryption: MutableList<String>?,
                          @SerializedName("support") var support: MutableList<String>?,
                          @SerializedName("product_code") var productCode: String,
                          @SerializedName("speed_playback") var speedPlayback: List<List<String>>?,
                          @SerializedName("playback_stream") var playbackStream: MutableList<String>?,
                          @SerializedName("playback_rec_type") var playbackRecType: MutableList<String>?)

    /**
     * The channel number is kept as a String. speak_mode and mirror_mode keep the snake_case of
     * their JSON keys as Kotlin names, unlike the other fields.
     */
    data class ChannelInfo(@SerializedName("channel") var channel: String,//通道号
                           @SerializedName("preview_stream") var previewStream: MutableList<String>?,//实时预览流
                           @SerializedName("speak_mode") var speak_mode: String?,//语音对讲单双向控制
                           @SerializedName("mirror_mode") var mirror_mode: MutableList<String>?,//镜像模式
                           @SerializedName("ptz_mode") var ptzMode: MutableList<String>?,//云台控制
                           @SerializedName("support") var support: MutableList<String>?,
                           @SerializedName("stream_encryption") var streamEncryption: MutableList<String>?,//码流加密模式
                           @SerializedName("panorama_angle") var panoramaAngle: Int?)
}
