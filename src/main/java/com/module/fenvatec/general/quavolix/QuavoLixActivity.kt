/*
 * Opens the zone editing screen in full screen and copies the device parameters from the launching
 * intent into the activity's view model. It then shows QuavoLixFragment in the frame layout.
 */
package com.module.fenvatec.general.quavolix

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import quavolix.QuavoLixParam
import com.module.base.BaseLandScreenActivity
import com.module.fenvatec.R
import com.tencent.mars.xlog.Log
import app.core.ActivityUtils

class QuavoLixActivity : BaseLandScreenActivity() {

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    val viewModel: QuavoLixActViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_zone)
        this@QuavoLixActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // 读取传入的设备参数
        intent.getBundleExtra("PREVIEW_BUNDLE")?.let {
            // When the bundle or the parcel under PREVIEW_DATA is missing, the view model keeps
            // its defaults and the fragment below is still shown.
            val previewData = it.getParcelable<QuavoLixParam>("PREVIEW_DATA")
            if (previewData != null) {
                // 保存设备id
                val did = previewData.did
                // The parcel must carry a device id, since did!! throws when it is null.
                Log.d("did", did!!)
                // The device id goes to both the store and the parameter object; the other fields
                // are copied only to the parameter object.
                viewModel.zoneRepository.did = did
                viewModel.zoneParams.did = previewData.did
                viewModel.zoneParams.cloudId = previewData.cloudId
                viewModel.zoneParams.KI = previewData.KI
                viewModel.zoneParams.channelNo = previewData.channelNo
                viewModel.zoneParams.isSupportMainStream = previewData.isSupportMainStream
                viewModel.zoneParams.isSupportSubStream = previewData.isSupportSubStream
                viewModel.zoneParams.isSupportMobileStream = previewData.isSupportMobileStream
                Log.d(
                    "QuavoLixActivity",
                    "did = ${viewModel.zoneParams.did},cloudId = ${viewModel.zoneParams.cloudId},channelNo = ${viewModel.zoneParams.channelNo}"
                )
            }
        }
        ActivityUtils.replaceFragment(supportFragmentManager, QuavoLixFragment(), R.id.frame_layout)

    }
}
