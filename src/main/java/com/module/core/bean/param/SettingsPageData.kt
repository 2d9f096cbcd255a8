/*
 * Holds settings-page values that Gson parses into nullable private fields. Each field is read
 * through a non-null property that falls back to an empty string, false or an empty list. A
 * missing JSON key leaves its field null, so callers should use the public properties. The LED,
 * force-alarm and bell-notice flags can also be changed in place.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class SettingsPageData(
    @SerializedName("device_name")
    private val _deviceName: String?,
    @SerializedName("time_zone_name")
    private val _timeZone: String?,
    @SerializedName("city_name")
    private val _cityName: String?,
    @SerializedName("led_status_enable")
    private var _ledStatusEnable: Boolean?,
    @SerializedName("water_mark_option")
    private var _waterMarkEnable: MutableList<String>?,
    @SerializedName("force_alarm_enable")
    private var _forceAlarmEnable: Boolean?,
    @SerializedName("bell_notice_enable")
    private var _bellNoticeEnable: Boolean?,
    @SerializedName("ssid")
    private val _wifiSsid: String?,
    @SerializedName("night_vision_mode")
    private val _nightVisionMode: String?
) {
    val deviceName: String
        get() = _deviceName ?: ""

    val timeZone: String
        get() = _timeZone ?: ""

    val cityName: String
        get() = _cityName ?: ""

    // 闪光灯状态是否开启
    val ledStatusEnable: Boolean
        get() = _ledStatusEnable ?: false

    /**
     * Replaces the parsed LED flag in place, so later reads return the new value.
     */
    fun setLedStatusEnable(value: Boolean) {
        _ledStatusEnable = value
    }

    // 水印选项
    val waterMarkEnable: MutableList<String>
        get() {
            // On first read, a missing list is replaced by an empty mutable one and kept, so
            // options that callers add stay in this object.
            if (_waterMarkEnable == null) {
                _waterMarkEnable = mutableListOf()
            }
            return _waterMarkEnable ?: throw IllegalArgumentException("Title is required")
        }

    // 报警是否开启
    var forceAlarmEnable: Boolean
        get() = _forceAlarmEnable ?: false
        set(value) { _forceAlarmEnable = value }

    // 门铃通知是否开启
    val bellNoticeEnable: Boolean
        get() = _bellNoticeEnable ?: false

    fun setBellNoticeEnable(value: Boolean) {
        _bellNoticeEnable = value
    }

    // wifi-ssid
    val wifiSsid: String
        get() = _wifiSsid ?: ""

    val nightVisionMode: String
        get() = _nightVisionMode ?: ""
}
