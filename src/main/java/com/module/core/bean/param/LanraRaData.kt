package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 声音检测
 * */
data class LanraRaData(
    @SerializedName("channel_info")
    var channelInfo : LinkedHashMap<String, ChannelBean>

) {
    /**
     * Channels keyed by id; LinkedHashMap keeps the JSON key order. Only lanraRaEnable is
     * typed non-null, but Gson can still leave it unset when the key is absent.
     */
    data class ChannelBean(
        @SerializedName("sound_detection_enable")
        var lanraRaEnable : Boolean, //是否启用
        @SerializedName("sound_detection_sensitivity")
        var lanraRaSensitivity : Int?, //声音检测灵敏度
        @SerializedName("sound_detection_type")
        var lanraRaType : LanraRaType?, //声音检测类型
        @SerializedName("sound_deterrence_enable")
        var soundDeterrenceEnable : Boolean?, //声音威慑是否启用
        @SerializedName("sound_record_enable")
        var soundRecordEnable : Boolean? //声音录制是否启用
    )
    data class LanraRaType(
        @SerializedName("normal_type")
        var normalType : List<String>?, //正常类型
        @SerializedName("ai_type")
        var aiType : List<String>? //人工智能类型
    )
}
