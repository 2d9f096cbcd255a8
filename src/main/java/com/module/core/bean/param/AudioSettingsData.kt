/*
 * Gson model of audio settings keyed by channel, each channel holding microphone, recording and
 * speaker switches and a speaker volume.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

data class AudioSettingsData(
    @SerializedName("channel_info")
    var channelInfo: LinkedHashMap<String, ChannelInfo>,
) {
    data class ChannelInfo(
        @SerializedName("microphone_enable")
        var microphoneEnable: Boolean,
        @SerializedName("record_audio_enable")
        var recordAudioEnable: Boolean,
        @SerializedName("speaker_enable")
        var speakerEnable: Boolean,
        @SerializedName("speaker_volume")
        var speakerVolume: Int,
    )
}
