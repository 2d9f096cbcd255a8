/*
 * Shows the device debug layout and copies the device id from the launching intent into the shared
 * store used by the debug requests.
 */
package com.module.fenvatec.debugmode

import android.os.Bundle
import androidx.activity.viewModels
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R

class DeviceDebugActivity : BaseSettingActivity() {

    private val viewModel by viewModels<DeviceDebugActViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_debug)
        applyStatusBarColor()
        val did = intent.getStringExtra("DID")
        cloudId = intent.getStringExtra("CLOUD_ID")
        // The "DID" extra is required: if it is missing, !! throws a NullPointerException here.
        // The value becomes the did that the Range, Get and Set requests send.
        viewModel.repository.did = did!!
    }

}
