/*
 * Holds one BellaZoState per activity, shared with every fragment through activityViewModels.
 */
package com.module.fenvatec.functionsettings.bellazo

import androidx.lifecycle.ViewModel
import app.bellazo.BellaZoState

class BellaZoActViewModel : ViewModel() {

    val repository = BellaZoState()
}
