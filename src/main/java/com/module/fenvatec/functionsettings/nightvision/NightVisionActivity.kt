/*
 * Hosts the night vision screen: it copies the device id and cloud id from the launching intent
 * and adds NightVisionFragment into the frame layout.
 */
package com.module.fenvatec.functionsettings.nightvision

import android.os.Bundle

import androidx.activity.viewModels

import com.blankj.utilcode.util.FragmentUtils
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R

class NightVisionActivity : BaseSettingActivity() {

    val viewModel: NightVisionActViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_night_vision)
        initWindow()

        // A missing DID extra leaves the holder's deviceId unchanged.
        intent.getStringExtra("DID")?.let {
            viewModel.didHolder.deviceId = it
        }
        cloudId = intent.getStringExtra("CLOUD_ID")
        // On recreation the fragment manager restores the earlier fragment, so adding only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.add(supportFragmentManager, NightVisionFragment(), R.id.frame_layout)
        }
    }

}
