/*
 * Describes a motion detection setup as read from JSON by Gson, with each @SerializedName giving
 * the JSON key of its property. The top object holds a channel count and a channel map, and each
 * channel entry wraps a ChannelBean that groups one descriptor per feature. Most descriptors pair
 * a type string with nested items. The classes hold no logic, so every value stays as Gson parsed
 * it.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

data class MotionDetectionRangeData(
    @SerializedName("max_channel_num")
    var maxChannelNum: Int,
    @SerializedName("channel_info")
    var channelInfo: ChannelInfoBean
){
    /**
     * 通道信息
     */
    data class ChannelInfoBean(
        @SerializedName("type")
        var type: String,
        @SerializedName("items")
        var items: LinkedHashMap<String, ChannelData>
    )

    /**
     * One channel's entry, kept as a value in ChannelInfoBean.items under its string key; because
     * that map is a LinkedHashMap, iterating it returns channels in insertion order.
     */
    data class ChannelData(
        @SerializedName("type")
        var type: String,
        @SerializedName("items")
        var items: ChannelBean
    )

    /**
     * motionEnable is the only descriptor typed non-null; the other descriptors are nullable, so
     * callers must null-check them before reading their type.
     */
    data class ChannelBean(
        /**
         * 动作检测开关
         */
        @SerializedName("motion_enable")
        var motionEnable: MotionEnable,
        /**
         * 灵敏度相关
         */
        @SerializedName("sensitivity")
        var sensitivity: Sensitivity?,
        /**
         * 人体追踪
         */
        @SerializedName("human_tracking_enable")
        var humanTrackingEnable: HumanTrackingEnable?,
        /**
         * 检测类型
         */
        @SerializedName("detection_type")
        var detectionType: DetectionType?,
        //是否支持动作检测录像
        @SerializedName("motion_record_enable")
        var motionRecordEnable: MotionRecordEnable?,
        //是否支持动作检测强制布防
        @SerializedName("motion_deterrence_enable")
        var motionDeterrenceEnable: MotionDeterrenceEnable?,
        @SerializedName("mbcol")
        var mbcol: Int,
        @SerializedName("mbrow")
        var mbrow: Int,
        @SerializedName("motion_rect")
        var motionRect: MotionRect?
    )

    /**
     * Its items holds both detection families in one DetectionTypeData, where either family may be
     * null.
     */
    data class DetectionType(
        @SerializedName("type")
        var type: String,
        @SerializedName("items")
        var items: DetectionTypeData
    )

    /**
     * 人体追踪是否有
     */
    data class HumanTrackingEnable(
        @SerializedName("type")
        var type: String,
    )

    /**
     * Like the other single-field descriptors here, it carries only a type string and no limits.
     */
    data class MotionDeterrenceEnable(
        @SerializedName("type")
        var type: String,
    )

    /**
     * 动作检测
     */
    data class MotionEnable(
        @SerializedName("type")
        var type: String,
    )

    data class MotionRecordEnable(
        @SerializedName("type")
        var type: String,
    )

    /**
     * maxSize and minSize sit beside the items list, but nothing here checks the list against
     * those bounds.
     */
    data class MotionRect(
        @SerializedName("items")
        var items: List<MotionRectDetail>,
        @SerializedName("max_size")
        var maxSize: Int,
        @SerializedName("min_size")
        var minSize: Int,
        @SerializedName("type")
        var type: String
    )

    /**
     * max and min are required ints, while minUnit and unitName are nullable and may be absent.
     */
    data class Sensitivity(
        @SerializedName("max")
        var max: Int,
        @SerializedName("min")
        var min: Int,
        @SerializedName("type")
        var type: String,
        @SerializedName("min_unit")
        var minUnit: Int?,
        @SerializedName("unit_name")
        var unitName: String?
    )

    data class DetectionTypeData(
        @SerializedName("ai_type")
        var aiType: AiType?,
        @SerializedName("normal_type")
        var normalType: NormalType?,
    )

    /**
     * Carries separate minimum and maximum sizes, whereas NormalType keeps one size.
     */
    data class AiType(
        @SerializedName("items")
        var items: List<AiTypeDetail>,
        @SerializedName("max_size")
        var maxSize: Int,
        @SerializedName("min_size")
        var minSize: Int,
        @SerializedName("type")
        var type: String
    )

    data class NormalType(
        @SerializedName("items")
        var items: List<NormalTypeDetail>,
        @SerializedName("size")
        var size: Int,
        @SerializedName("type")
        var type: String
    )

    data class AiTypeDetail(
        @SerializedName("items")
        var items: List<String>,
        @SerializedName("type")
        var type: String
    )

    data class NormalTypeDetail(
        @SerializedName("items")
        var items: List<String>,
        @SerializedName("type")
        var type: String
    )

    /**
     * Its items are integers, while the AiTypeDetail and NormalTypeDetail items are strings.
     */
    data class MotionRectDetail(
        @SerializedName("items")
        var items: List<Int>,
        @SerializedName("type")
        var type: String
    )
}
