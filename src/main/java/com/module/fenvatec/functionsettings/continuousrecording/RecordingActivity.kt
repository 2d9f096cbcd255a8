/*
 * Hosts the recording settings screens. It puts the device id into the activity-scoped
 * RecordingState, adds RecordingFragment only once, and switches pages when either of two bus
 * events fires.
 */
package com.module.fenvatec.functionsettings.continuousrecording

import android.os.Bundle
import androidx.activity.viewModels
import app.livebus.BusFactory
import app.recording.ui.OpenRecordingFragment
import app.recording.ui.OpenScheduleFragment
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R
import com.blankj.utilcode.util.FragmentUtils

class RecordingActivity : BaseSettingActivity() {

    private val viewModel:RecordingActViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recording)
        applyStatusBarColor()
        val did = intent.getStringExtra("DID")
        // Throws NullPointerException if the intent has no DID extra.
        viewModel.repository.did = did!!
        cloudId = intent.getStringExtra("CLOUD_ID")
        // The lookup keeps a fragment restored after recreation from being added a second time.
        val fragment = FragmentUtils.findFragment(supportFragmentManager, RecordingFragment::class.java)
        if (fragment == null) {
            FragmentUtils.add(supportFragmentManager, RecordingFragment(), R.id.frame_layout)
        }

        //跳转回录音首页
        BusFactory.getBus("SKIP_RECORDING_HOME_PAGE", Boolean::class.java).observe(this) {
            // The posted value is ignored; each event hands a new OpenRecordingFragment bound to
            // this activity to changed.
            changed(OpenRecordingFragment(this@RecordingActivity))
        }
        //跳转到录音定时计划任务界面
        BusFactory.getBus("SKIP_SCHEDULE_GUIDE_PAGE",String::class.java).observe(this){
            changed(OpenScheduleFragment(this@RecordingActivity))
        }
    }



}
