/*
 * Keeps a NightVisionViewModel2 for the night vision screen, whose deviceId the activity fills
 * from its intent.
 */
package com.module.fenvatec.functionsettings.nightvision

import androidx.lifecycle.ViewModel

import app.nightvision.NightVisionViewModel2

class NightVisionActViewModel : ViewModel() {
    val didHolder = NightVisionViewModel2()

}
