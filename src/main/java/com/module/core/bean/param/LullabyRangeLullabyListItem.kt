/*
 * Constraints for one lullaby list entry: an integer range for index, allowed type values and name
 * length bounds.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabyRangeLullabyListItem(
    @SerializedName("index")
    val index: LullabyRangeIntRange,
    @SerializedName("type")
    val type: LullabyRangeTypeRange,
    @SerializedName("name")
    val name: LullabyRangeStringRange
)
