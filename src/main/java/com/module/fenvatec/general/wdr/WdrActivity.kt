/*
 * Sets up the WDR settings screen and copies the launching intent's device id into the
 * activity-scoped WdrStore.
 */
package com.module.fenvatec.general.wdr

import android.os.Bundle
import androidx.activity.viewModels
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R

class WdrActivity : BaseSettingActivity() {

    private val viewModel by viewModels<WdrActViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wdr)
        applyStatusBarColor()

        val did = intent.getStringExtra("DID")
        cloudId = intent.getStringExtra("CLOUD_ID")

        // The "DID" extra is required, and a missing one throws NullPointerException here.
        // WdrFragment later sends this value as the device id for its read request.
        viewModel.repository.message = did!!

    }
}
