/*
 * Hosts the auto-calibration screen. In onCreate it reads the launch intent into the
 * activity-scoped AutoCalibrationActViewModel and then attaches AutoCalibrationFragment to
 * frame_layout. That fragment reads the view model's preview data and repository when its view is
 * created. So the intent extras must be copied into the view model before the fragment is added.
 * The preview parameters come from a Parcelable inside the "PREVIEW_BUNDLE" bundle. The device id
 * can also come from a separate "DID" string extra.
 */
package com.module.fenvatec.functionsettings.autocalibration

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R
import com.tencent.mars.xlog.Log
import quavolix.QuavoLixParam

class AutoCalibrationActivity : BaseSettingActivity() {

    private val viewModel: AutoCalibrationActViewModel by viewModels()

    fun getActViewModel(): AutoCalibrationActViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_auto_calibration)

        initWindow()

        // Copies the parcelled preview parameters field by field into the view model's own
        // QuavoLixParam instance. It also seeds the repository query with the same did. When the
        // bundle or its "PREVIEW_DATA" entry is absent, nothing is copied and previewData keeps
        // its defaults.
        intent.getBundleExtra("PREVIEW_BUNDLE")?.let {
            val previewParam = it.getParcelable<QuavoLixParam>("PREVIEW_DATA")
            previewParam?.let { param ->
                getActViewModel().repository.query = param.did
                getActViewModel().previewData.did = param.did
                getActViewModel().previewData.cloudId = param.cloudId
                getActViewModel().previewData.KI = param.KI
                getActViewModel().previewData.channelNo = param.channelNo
                getActViewModel().previewData.isSupportMainStream = param.isSupportMainStream
                getActViewModel().previewData.isSupportSubStream = param.isSupportSubStream
                getActViewModel().previewData.isSupportMobileStream = param.isSupportMobileStream
                Log.d(
                    "AutoCalibrationActivity",
                    "did = ${getActViewModel().previewData.did},cloudId = ${getActViewModel().previewData.cloudId},ki = ${getActViewModel().previewData.KI},channelNo = ${getActViewModel().previewData.channelNo}"
                )
            }
        }

        // Runs after the bundle block, so a "DID" extra overrides the did taken from PREVIEW_DATA
        // for repository.query. It does not change previewData.did, which keeps the bundle's
        // value.
        intent.getStringExtra("DID")?.also {
            getActViewModel().repository.query = it
        }
        cloudId = intent.getStringExtra("CLOUD_ID")

        // Added only after the view model has been filled, because the fragment reads previewData
        // in onViewCreated.
        FragmentUtils.add(
            supportFragmentManager,
            AutoCalibrationFragment(),
            R.id.frame_layout
        )
    }

}
