/*
 * Sets up the watermark settings screen and stores the device ID from the intent into the shared
 * `WaterMarkLiveState`.
 */
package com.module.fenvatec.general.watermark

import android.os.Bundle

import androidx.activity.viewModels

import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R

class WaterMarkActivity : BaseSettingActivity() {

    private val viewModel: WaterMarkActViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water_mark)
        applyStatusBarColor()
        val did = intent.getStringExtra("DID")
        // `cloudId` is inherited, since it is not declared in this class.
        cloudId = intent.getStringExtra("CLOUD_ID")

        // Throws NullPointerException when the `DID` extra is missing.
        // `WaterMarkFragment.requestWaterMark` later sends this ID.
        viewModel.repository.deviceId = did!!
    }
}
