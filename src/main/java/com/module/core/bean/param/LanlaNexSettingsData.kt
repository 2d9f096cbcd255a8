package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 门铃设置相关数据
 * @property bellVolume Int 门铃音量
 * @property bellRingType String 门铃铃声
 * @property baseVolume Int 基站音量
 * @property baseRingType String 基站铃声
 * @property audioRecordingEnable Boolean 录音模式
 * @constructor
 */
data class LanlaNexSettingsData(
    @SerializedName("bell_volume")
    var bellVolume: Int, //门铃音量
    @SerializedName("bell_ring_type")
    var bellRingType: String, //门铃铃声
    @SerializedName("base_volume")
    var baseVolume: Int,  //基站音量
    @SerializedName("base_ring_type")
    var baseRingType: String, //基站铃声
    @SerializedName("audio_recording_enable")
    var audioRecordingEnable: Boolean  //录音模式
)
