/*
 * Holds the motion-detection device state and preview parameters the screen shares.
 */
package com.module.fenvatec.alertdetection.motiondetection.motion

import androidx.lifecycle.ViewModel

import app.motion.detection.MotionDetectionState
import quavolix.QuavoLixParam

class MotionDetectionActViewModel : ViewModel() {

    val deviceState = MotionDetectionState()

    val previewInfo = QuavoLixParam()
}
