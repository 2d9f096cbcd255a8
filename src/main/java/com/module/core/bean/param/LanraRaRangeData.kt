/*
 * Describes a per-channel sound detection capability document for Gson to parse from JSON, with
 * each serialized name matching a JSON key. The top level gives a channel count and a map of
 * channels, and each channel wraps a ChannelBean of capabilities. Each capability is an object
 * with a type string, and some add further data.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

data class LanraRaRangeData(
    @SerializedName("max_channel_num") var maxChannelNum: Int,
    @SerializedName("channel_info") var channelInfo: ChannelInfoBean
) {
    /**
     * Channels are keyed by string, and LinkedHashMap iterates in insertion order, so entries come
     * back in the order they were put.
     */
    data class ChannelInfoBean(
        @SerializedName("type") var type: String,
        @SerializedName("items") var items: LinkedHashMap<String, ChannelData>
    )

    data class ChannelData(
        @SerializedName("items") var items: ChannelBean,
        @SerializedName("type") var type: String
    )

    /**
     * Only lanraRaEnable is declared non-null. Callers must null-check the other
     * capabilities.
     */
    data class ChannelBean(
        @SerializedName("sound_detection_enable") var lanraRaEnable: LanraRaEnable,
        @SerializedName("sound_detection_sensitivity") var lanraRaSensitivity: LanraRaSensitivity?,
        @SerializedName("sound_detection_type") var lanraRaType: LanraRaType?,
        @SerializedName("sound_deterrence_enable") var soundDeterrenceEnable: SoundDeterrenceEnable?,
        @SerializedName("sound_record_enable") var soundRecordEnable: SoundRecordEnable?
    )

    data class LanraRaEnable(
        @SerializedName("type") var type: String
    )

    /**
     * The sensitivity range is given by min and max as plain ints, and nothing here checks that
     * min is at most max.
     */
    data class LanraRaSensitivity(
        @SerializedName("max") var max: Int,
        @SerializedName("min") var min: Int,
        @SerializedName("type") var type: String,
        @SerializedName("min_unit") var minUnit: Int?,
        @SerializedName("unit_name") var unitName: String?
    )

    data class LanraRaType(
        @SerializedName("items") var items: DetectionTypeData?,
        @SerializedName("type") var type: String
    )

    data class SoundDeterrenceEnable(
        @SerializedName("type") var type: String
    )

    data class SoundRecordEnable(
        @SerializedName("type") var type: String
    )

    /**
     * Either detection category may be absent, so both must be null-checked before reading their
     * items.
     */
    data class DetectionTypeData(
        @SerializedName("normal_type") var normalType: NormalType?,
        @SerializedName("ai_type") var aiType: AiType?
    )

    /**
     * The size value comes from JSON on its own and is never computed from the items list, so the
     * two may differ.
     */
    data class NormalType(
        @SerializedName("items") var items: MutableList<Item>,
        @SerializedName("size") var size: Int,
        @SerializedName("type") var type: String
    )

    /**
     * Same shape as NormalType, kept as a separate type for the AI category.
     */
    data class AiType(
        @SerializedName("items") var items: MutableList<Item>,
        @SerializedName("size") var size: Int,
        @SerializedName("type") var type: String
    )

    /**
     * Each item holds a type string and a list of string values.
     */
    data class Item(
        @SerializedName("items") var items: MutableList<String>,
        @SerializedName("type") var type: String
    )

}
