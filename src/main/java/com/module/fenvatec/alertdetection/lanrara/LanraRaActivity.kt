/*
 * Hosts LanraRaFragment in frame_layout after copying the launch intent's DID into the
 * activity-scoped view model state and CLOUD_ID into cloudId.
 */
package com.module.fenvatec.alertdetection.lanrara

import android.os.Bundle
import androidx.activity.viewModels
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R
import com.blankj.utilcode.util.FragmentUtils

class LanraRaActivity : BaseSettingActivity() {
    private val viewModel by viewModels<LanraRaActViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sound_detection)
        applyStatusBarColor()
        val did = intent.getStringExtra("DID")
        // The !! throws when DID is missing; it is set before the fragment is added because
        // loadData sends it with each request.
        viewModel.repository.did = did!!
        cloudId = intent.getStringExtra("CLOUD_ID")
        FragmentUtils.add(supportFragmentManager, LanraRaFragment(), R.id.frame_layout)
    }
}
