/*
 * Base activity that only creates a private loading dialog in onCreate, adding no orientation
 * lock.
 */
package com.module.base

import android.annotation.SuppressLint
import android.os.Bundle
import com.obrora.uikit.dialog.loading.LoadingDialog

open class BaseLandScreenActivity : BaseLoginActivity() {
    private var loadingDialog: LoadingDialog? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog(this)

    }
}
