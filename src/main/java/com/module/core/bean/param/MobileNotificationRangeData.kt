/*
 * Describes, as Gson-mapped data classes, the allowed ranges for a mobile notification setting:
 * whether it is enabled, which notification types can be picked, the interval bounds and the
 * schedule template. Data flows one way, from a JSON object into the outer class, whose four
 * fields each hold one nested group. The groups nest further, with schedule items holding a
 * weekday list and day-value spans of integers. The classes hold no logic and share no state.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * Each property is filled from the snake_case key in its SerializedName, not from the Kotlin name,
 * so in the schedule group the key size lands in minSize. Gson sets fields by reflection and does
 * not check Kotlin nullability, so a missing key can still leave a non-null property null.
 */
data class MobileNotificationRangeData(
    @SerializedName("notification_enable")
    val notificationEnable: TypeBean,
    @SerializedName("notification_type")
    val notificationType: MobileNotificationScheduleTypeBean,
    @SerializedName("notification_interval")
    val notificationInterval: MaxMinBean,
    @SerializedName("notification_schedule")
    val notificationSchedule: MobileNotificationSchedule
) {

    //数据类型
    data class TypeBean(@SerializedName("type") val type: String)

    //通知类型 组
    data class MobileNotificationScheduleTypeBean(
        @SerializedName("type")
        val type: String,
        @SerializedName("min_size")
        val minSize: Int,
        @SerializedName("max_size")
        val maxSize: Int,
        @SerializedName("items")
        val items: List<Items>
    )

    //通知类型 实体
    data class Items(
        @SerializedName("type")
        val type: String,
        @SerializedName("items")
        val notificationTypeItems: List<String>
    )

    //时间间隔 范围数值
    data class MaxMinBean(
        @SerializedName("type")
        val type: String,
        @SerializedName("min")
        val min: Int,
        @SerializedName("max")
        val max: Int,
        @SerializedName("min_unit")
        val minUnit: Int?,
        @SerializedName("unit_name")
        val unitName: String?
    )

    //定时模版 组
    data class MobileNotificationSchedule(
        @SerializedName("type")
        val type: String,
        //尺寸长度
        @SerializedName("size")
        val minSize: Int,
        @SerializedName("items")
        val items: List<MobileNotificationScheduleItemData>
    )

    //定时模版 实体
    data class MobileNotificationScheduleItemData(
        @SerializedName("weekday")
        val weekday: MobileNotificationScheduleWeekDay,
        @SerializedName("day_value")
        val dayValue: MobileNotificationScheduleDayValue
    )

    //定时星期 组
    data class MobileNotificationScheduleWeekDay(
        @SerializedName("type")
        val type: String,
        @SerializedName("items")
        val items: List<String>
    )

    //定时明细日期(时间跨度) 组
    data class MobileNotificationScheduleDayValue(
        @SerializedName("type")
        val type: String,
        @SerializedName("size")
        val size: Int,
        @SerializedName("items")
        val items: List<DayItems>
    )

    //定时时间跨度 实体
    data class DayItems(
        @SerializedName("type")
        val type: String,
        @SerializedName("items")
        val items: List<Int>
    )
}
