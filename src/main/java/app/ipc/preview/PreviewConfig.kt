/*
 * Holds the preview's parameters as plain mutable fields with defaults, such as channel name CH1
 * and frame rate 25.
 */
package app.ipc.preview

import app.config.ConfigStore

/**
 * Holds the initialization parameters and runtime config of the preview.
 */
class PreviewConfig {
    var initialized = false
    var index = 0
    /**
     * Falls back to an empty string when the store has no latest user id.
     */
    var userId = ConfigStore.appConfig.getLatestUserId() ?: ""
    var deviceId = ConfigStore.appConfig.getAppUuid()
    var serialNumber = ""
    var ipAddress = ""
    var token = ""
    var prefix = ""
    var channelName = "CH1"
    var remark = ""
    var extraInfo = ""
    var frameRate = 25
    var channelNo = 0
    var hideCloseButton = false
    var msgId = ""
}
