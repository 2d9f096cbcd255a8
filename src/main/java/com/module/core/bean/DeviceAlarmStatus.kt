/*
 * Gson-mapped device alarm and feature state, carried in DeviceStatusInfo.status; the JSON keys
 * come from each @SerializedName, not from the property names.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field except the two upgrade Ints is nullable, so readers must null-check before use.
 */
data class DeviceAlarmStatus(
    @SerializedName("privacy")
    var privacy: List<Int>?,

    @SerializedName("baby_mode")
    var babyMode: List<Int>?,

    @SerializedName("spotlight")
    var spotlight: List<Int>?,

    @SerializedName("redblue_light")
    var rablight: List<Int>?,

    @SerializedName("siren")
    var siren: List<SirenAlarm>?,

    @SerializedName("lullaby")
    var lullabyStatus: List<LullabyAlarmStatus>?,

    @SerializedName("disk")
    var disk: List<Disk>?,

    @SerializedName("timezone")
    var timezoneInitialized: Boolean?,

    @SerializedName("upgrade_grade")
    var upgradeGrade: Int,

    @SerializedName("upgrade_progress")
    var upgradeProgress: Int
)
