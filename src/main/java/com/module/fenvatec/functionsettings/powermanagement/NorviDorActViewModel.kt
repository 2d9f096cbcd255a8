/*
 * Activity-scoped holder that creates one NorviDorStateViewModel per activity view model instance.
 */
package com.module.fenvatec.functionsettings.powermanagement

import androidx.lifecycle.ViewModel
import app.norvidor.handlers.NorviDorStateViewModel

class NorviDorActViewModel : ViewModel() {
    val repository = NorviDorStateViewModel()
}
