/*
 * Innermost level of the range tree, giving for each lullaby and audio field the range of values
 * it may take.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from its snake_case key; audio_size, total_part_num and audio_part
 * share LullabyRangeIntRange, while audio_data uses LullabyRangeStringRange.
 */
data class LullabyRangeChannelItemDetail(
    @SerializedName("support_custom_lullaby")
    val supportCustomLullaby: LullabyRangeSupportType,
    @SerializedName("lullaby_list")
    val lullaby_list: LullabyRangeLullabyList,
    @SerializedName("operation_type")
    val operationType: LullabyRangeOperationType,
    @SerializedName("audio_size")
    val audioSize: LullabyRangeIntRange,
    @SerializedName("total_part_num")
    val totalPartNum: LullabyRangeIntRange,
    @SerializedName("audio_part")
    val audioPart: LullabyRangeIntRange,
    @SerializedName("audio_data")
    val audio_data: LullabyRangeStringRange
)
