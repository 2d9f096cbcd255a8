/*
 * Keeps one LanraRaState per activity, shared by any fragment that asks for this view model
 * through activityViewModels.
 */
package com.module.fenvatec.alertdetection.lanrara

import androidx.lifecycle.ViewModel
import app.lanrara.ui.LanraRaState

class LanraRaActViewModel : ViewModel() {
    val repository = LanraRaState()
}
