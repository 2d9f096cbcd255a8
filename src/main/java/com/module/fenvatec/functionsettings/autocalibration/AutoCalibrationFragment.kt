/*
 * Shows a live preview of the device and a calibrate button. The activity's view model supplies
 * the preview parameters and the shared LoadingState. The fragment's own AutoCalibrationViewModel
 * receives that same LoadingState through its factory. So loading state set by the submit listener
 * is seen by AutoCalibrationEnableObserver, and the state's subscription is disposed when the
 * fragment view model is cleared. In onViewCreated, the player is built from previewData and given
 * previewListener. An RSSurfaceView is then created with the player as its surface callback. Until
 * the player reports onAttach, the progress indicator stays visible and calibration stays
 * disabled.
 */
package com.module.fenvatec.functionsettings.autocalibration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.autocalibration.AutoCalibrationCloseListener
import app.autocalibration.AutoCalibrationEnableObserver
import app.autocalibration.AutoCalibrationLayoutRunnable
import app.autocalibration.AutoCalibrationSubmitListener
import app.json2.RecordMode
import app.player.PreviewPlayer
import app.player.surface.PlayerCallbackAdapter
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import com.module.fenvatec.databinding.FragmentAutoCalibrationBinding
import com.module.videoplayer.RSSurfaceView
import com.tencent.mars.xlog.Log
import app.common.util.ResultUtils

class AutoCalibrationFragment : BaseFenvaTecFragment() {
    companion object {
        const val defaultIndex: Int = 0
    }

    lateinit var mBinding: FragmentAutoCalibrationBinding
    private var surfaceView: RSSurfaceView? = null
    private lateinit var mPreviewPlayer: PreviewPlayer
    private var isFirstFrame: Boolean = false

    /**
     * Built lazily, so activityViewModel, declared below, is already available when this is first
     * read. Both view models then hold the same LoadingState instance.
     */
    val viewModel: AutoCalibrationViewModel by viewModels {
        AutoCalibrationViewModelFactory(activityViewModel.repository, this)
    }

    private val activityViewModel: AutoCalibrationActViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentAutoCalibrationBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.appBar.ivStart.setOnClickListener(AutoCalibrationCloseListener(this))
        mBinding.appBar.tvTitle.setText(R.string.remote_setting_auto_calibration)
        // Replaces the view model's default "CH1" with the channel carried in the preview data.
        viewModel.channel = activityViewModel.previewData.channel
        mBinding.calibrateButton.setOnClickListener(AutoCalibrationSubmitListener(this))
        // The runnable is queued on the view, so it runs later on the UI thread rather than during
        // onViewCreated.
        mBinding.autoCalibrationVideoCl.post(AutoCalibrationLayoutRunnable(this))
        viewModel.repository.loading.observe(
            viewLifecycleOwner,
            AutoCalibrationEnableObserver(this)
        )

        // The stream type is chosen from the three support flags in the preview data.
        val streamType: String = ResultUtils.getStreamType(
            activityViewModel.previewData.isSupportSubStream,
            activityViewModel.previewData.isSupportMobileStream,
            activityViewModel.previewData.isSupportMainStream
        )
        Log.d("AutoCalibrationFragment", "Preview Stream Type is = $streamType")
        mPreviewPlayer = PreviewPlayer(
            activityViewModel.previewData.uid,
            activityViewModel.previewData.did,
            activityViewModel.previewData.KI,
            ResultUtils.buildMsgId(RecordMode.Live, activityViewModel.accountId),
            activityViewModel.previewData.channelNo,
            streamType
        )
        mPreviewPlayer.addCallback(previewListener)
        mPreviewPlayer.bindLifecycle(viewLifecycleOwner)
        // Only one surface is created per fragment instance. Adding the player as the holder
        // callback lets it follow the surface's create, change and destroy events.
        if (surfaceView == null) {
            val ctx = requireContext()
            surfaceView = RSSurfaceView(ctx, null)
            surfaceView!!.holder.addCallback(mPreviewPlayer)
            // Index 0 puts the surface first among videoFrame's children, so any other children
            // are drawn above it.
            mBinding.videoFrame.addView(surfaceView, defaultIndex)
        }

    }


    /**
     * Property initializers run when the fragment is constructed, so this listener already exists
     * when onViewCreated registers it.
     */
    private val previewListener: PlayerCallbackAdapter = object : PlayerCallbackAdapter() {
        override fun setSurfaceReady(ready: Boolean) {
            // Before the first onAttach, a surface-ready event shows the progress indicator and
            // blocks calibration. After onAttach sets isFirstFrame, later surface events leave the
            // UI alone.
            if (!isFirstFrame) {
                mBinding.loadingProgress.visibility = View.VISIBLE
                mBinding.calibrateButton.isEnabled = false
            }
        }

        override fun onAttach(id: Long) {
            isFirstFrame = true
            mBinding.loadingProgress.visibility = View.GONE
            mBinding.calibrateButton.isEnabled = true

        }


    }

}
