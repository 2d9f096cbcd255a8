/*
 * Holds one DebugDataStore at activity scope so that screens inside this activity can share it.
 */
package com.module.fenvatec.debugmode

import androidx.lifecycle.ViewModel
import app.fenvatec.debugmode.listener.DebugDataStore

class DeviceDebugActViewModel() : ViewModel() {

    val repository: DebugDataStore = DebugDataStore()
}
