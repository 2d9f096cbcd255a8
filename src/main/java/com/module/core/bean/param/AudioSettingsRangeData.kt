/*
 * Gson model of the allowed audio settings: a channel limit and, for each channel key, a nested
 * description of each setting's type, with numeric bounds for speaker volume. The nesting runs
 * from AudioSettingsRangeData to ChannelInfo, ChannelBean, TypeBean and then one class per
 * setting, and matches the fields of AudioSettingsData.ChannelInfo.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

data class AudioSettingsRangeData(
    @SerializedName("max_channel_num")
    var maxChannelNum: Int,
    @SerializedName("channel_info")
    var channelInfo: ChannelInfo,
) {
    data class ChannelInfo(
        @SerializedName("items")
        val items: LinkedHashMap<String, ChannelBean>,
        @SerializedName("type")
        var type: String,
    )

    data class ChannelBean(
        @SerializedName("type")
        var type: String,
        @SerializedName("items")
        var items: TypeBean
    )

    data class TypeBean(
        @SerializedName("microphone_enable")
        var microphoneEnable: MicrophoneEnable,
        @SerializedName("record_audio_enable")
        var recordAudioEnable: RecordAudioEnable,
        @SerializedName("speaker_enable")
        var speakerEnable: SpeakerEnable,
        @SerializedName("speaker_volume")
        var speakerVolume: SpeakerVolume,
    )

    data class MicrophoneEnable(
        @SerializedName("type")
        var type: String,
    )

    data class RecordAudioEnable(
        @SerializedName("type")
        var type: String,
    )

    data class SpeakerEnable(
        @SerializedName("type")
        var type: String,
    )

    data class SpeakerVolume(
        @SerializedName("type")
        var type: String,
        @SerializedName("min")
        var min: Int,
        @SerializedName("max")
        var max: Int,
        @SerializedName("min_unit")
        var minUnit: Int?,
    )

}
