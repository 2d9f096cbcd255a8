/*
 * Sets up the motion detection screen: preview parameters from the intent's bundle are copied
 * field by field into the activity's ViewModel, and then MotionDetectionFragment is added into
 * frame_layout.
 */
package com.module.fenvatec.alertdetection.motiondetection.motion

import android.os.Bundle

import androidx.activity.viewModels

import quavolix.QuavoLixParam
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R
import com.tencent.mars.xlog.Log
import com.blankj.utilcode.util.FragmentUtils

class MotionDetectionActivity : BaseSettingActivity() {

    private val viewModel: MotionDetectionActViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_motion_detection)
        applyStatusBarColor()

        // If the bundle or its parcel is missing, nothing is copied and the fragment is still
        // added.
        val previewBundle = intent.getBundleExtra("PREVIEW_BUNDLE")
        previewBundle?.getParcelable<QuavoLixParam>("PREVIEW_DATA")?.let {
            // Logged before the copy, so it shows the ViewModel's earlier values.
            Log.d("MotionDetectionActivity", "previewInfo = ${viewModel.previewInfo}")
            cloudId = it.cloudId
            // The device id is kept both as the state's message and in previewInfo.
            viewModel.deviceState.message = it.did
            viewModel.previewInfo.did = it.did
            viewModel.previewInfo.cloudId = it.cloudId
            viewModel.previewInfo.KI = it.KI
            viewModel.previewInfo.channelNo = it.channelNo
            viewModel.previewInfo.isSupportMainStream = it.isSupportMainStream
            viewModel.previewInfo.isSupportSubStream = it.isSupportSubStream
            viewModel.previewInfo.isSupportMobileStream = it.isSupportMobileStream
        }

        FragmentUtils.add(supportFragmentManager, MotionDetectionFragment(), R.id.frame_layout)
    }
}
