/*
 * Holds per-screen state: a zone store, a parameter object, and the user id read from app config,
 * defaulting to empty.
 */
package com.module.fenvatec.general.quavolix

import androidx.lifecycle.ViewModel
import app.config.ConfigStore
import quavolix.QuavoLixParam
import quavolix.QuavoLixStore

class QuavoLixActViewModel:ViewModel() {
    val zoneRepository = QuavoLixStore()
    val zoneParams = QuavoLixParam()

    var userId = ConfigStore.appConfig.getLatestUserId() ?: ""


}
