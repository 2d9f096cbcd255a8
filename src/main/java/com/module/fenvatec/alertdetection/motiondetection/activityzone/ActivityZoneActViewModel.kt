/*
 * Holds the activity zone screen's settings, preview parameters and the device id that is read
 * from app config at creation.
 */
package com.module.fenvatec.alertdetection.motiondetection.activityzone

import androidx.lifecycle.ViewModel
import app.config.ConfigStore
import app.motion.activityzone.ActivityZoneSettings
import quavolix.QuavoLixParam

class ActivityZoneActViewModel : ViewModel() {

    var currentDeviceId: String? = null

    val state = ActivityZoneSettings()

    val previewInfo = QuavoLixParam()

    init {
        currentDeviceId = ConfigStore.appConfig.getString("current_device_id", "")
    }


}
