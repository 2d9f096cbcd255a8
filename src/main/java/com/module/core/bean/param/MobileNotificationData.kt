/*
 * Gson-mapped mobile notification settings: an enable flag, type names, an interval with its step,
 * and schedule entries.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class MobileNotificationData(
    @SerializedName("notification_enable")
    var notificationEnable: Boolean,
    @SerializedName("notification_type")
    var notificationType: List<String>,
    @SerializedName("notification_interval")
    var notificationInterval: Int,
    @SerializedName("notification_interval_step")
    var notificationIntervalStep: Int,
    @SerializedName("notification_schedule")
    var notificationSchedule: List<NotificationScheduleDetail>
)
