/*
 * Hosts the activity zone settings screen. On creation it copies the optional preview bundle from
 * the launching intent into an activity-scoped view model. It then attaches the fragment that
 * edits the zone. A bundle entry that is absent leaves the view model's defaults in place.
 */
package com.module.fenvatec.alertdetection.motiondetection.activityzone

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.module.core.bean.param.MotionDetectionData
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R
import com.tencent.mars.xlog.Log
import quavolix.QuavoLixParam

class ActivityZoneActivity : BaseSettingActivity() {


    val viewModel by viewModels<ActivityZoneActViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_motion_detection)
        applyStatusBarColor()
        // Without the bundle, no state is filled, but the fragment is still added.
        intent.getBundleExtra("PREVIEW_BUNDLE")?.let { previewBundle ->
            previewBundle.getParcelable<MotionDetectionData>("MOTION_DETECTION_ALL_DATA")
                ?.let {
                    viewModel.state.motionData = it
                }
            previewBundle.getParcelable<MotionDetectionData.ChannelBean>("MOTION_DETECTION_CHANNEL_DATA")
                ?.let {
                    viewModel.state.channel = it
                }

            // Bundle.getInt returns 0 for a missing key, so absent COL or ROW sets width or height
            // to 0.
            viewModel.state.width = previewBundle.getInt("COL")
            viewModel.state.height = previewBundle.getInt("ROW")


            previewBundle.getParcelable<QuavoLixParam>("PREVIEW_DATA")?.let {
                // This runs before the copy below, so it logs the view model's previous preview
                // values rather than the incoming ones.
                Log.d(
                    "ActivityZoneActivity",
                    StringBuilder()
                        .append("previewInfo = ")
                        .append(viewModel.previewInfo).toString()
                )
                this.cloudId = it.cloudId
                // The fields are copied one by one into the existing object, because previewInfo
                // is a val and cannot be replaced.
                viewModel.previewInfo.let { it1 ->
                    it1.did = it.did
                    it1.cloudId = it.cloudId
                    it1.KI = it.KI
                    it1.channelNo = it.channelNo
                    it1.isSupportMainStream = it.isSupportMainStream
                    it1.isSupportSubStream = it.isSupportSubStream
                    it1.isSupportMobileStream = it.isSupportMobileStream
                }
                viewModel.state.did = it.did
                viewModel.state.columns = it.channelNo
            }


        }

        // Adding the fragment last means the view model is already filled when the fragment is
        // created.
        FragmentUtils.add(supportFragmentManager, ActivityZoneFragment(), R.id.frame_layout)
    }


}
