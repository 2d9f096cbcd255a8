/*
 * Keeps one WdrStore for the activity's lifetime, which its fragments reuse.
 */
package com.module.fenvatec.general.wdr

import androidx.lifecycle.ViewModel
import app.remote.wdr.WdrStore

class WdrActViewModel : ViewModel() {
    val repository = WdrStore()
}
