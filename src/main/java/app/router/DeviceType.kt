package app.router

/**
 * Each type carries a one-letter code, distinct within this enum.
 */
enum class DeviceType(val code: String) {
    BASE_STATION("S"), //主机
    DOORBELL("R"), //可视门铃
    CARD("E"), //蓝牙卡
    SHAKING("C"), //摇头机
    BOLT("W"), //电池门锁
    BALL("P"), //全景机
    LOW_POWER_IPC("B"), //低功耗枪球
    GARDEN_LIGHT("L"), //庭院灯
    NVR("N"),
    DVR("D"),
}
