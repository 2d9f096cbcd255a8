/*
 * Activity-scoped ids; reading diskId or did before assignment throws.
 */
package com.module.fenvatec.general.storage

import androidx.lifecycle.ViewModel
import kotlin.properties.Delegates

class StorageViewModel : ViewModel() {
    var diskId by Delegates.notNull<Int>()
    lateinit var did: String
}
