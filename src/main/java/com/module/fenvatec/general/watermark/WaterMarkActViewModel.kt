/*
 * Activity-scoped owner of one `WaterMarkLiveState`, which fragments reach through
 * `activityViewModels`.
 */
package com.module.fenvatec.general.watermark

import androidx.lifecycle.ViewModel

import app.fenvatec.watermark.WaterMarkLiveState

class WaterMarkActViewModel : ViewModel() {

    val repository = WaterMarkLiveState()
}
