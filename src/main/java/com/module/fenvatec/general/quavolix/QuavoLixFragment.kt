/*
 * Shows a live preview from one device channel and lets the user edit the view model's rects over
 * it, after the range and zone settings have been loaded. On view creation it reuses the channel
 * already held by the shared repository. Otherwise it reads whichever of the two settings are
 * missing, zips them and hands the result to consumers that post into view-model LiveData. Each
 * LiveData is observed through an EventObserver that routes events to an action class holding this
 * fragment. The preview callback ties the loading state to the surface until the first frame
 * arrives, and only then enables the two image buttons.
 */
package com.module.fenvatec.general.quavolix

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.util.ResultUtils
import app.core.manager.CoreManager
import app.device.settings2.QuavoLixParser
import app.device.settings2.QuavoLixRangeParser
import app.device.settings2.OwnedSuccessMapperG
import app.device.settings2.OwnedSuccessMapperF
import app.json2.Json
import app.json2.RecordMode
import app.result.Result
import app.ui.model.ValueHolder
import quavolix.AddZoneAction
import quavolix.IgnoreResultAction
import quavolix.LoadZoneDataAction
import quavolix.LoadingStateAction
import quavolix.QuavoLixCloseClickListener
import quavolix.QuavoLixDataConsumer
import quavolix.QuavoLixLoadErrorConsumer
import quavolix.QuavoLixObserver
import quavolix.QuavoLixRangeCombiner
import quavolix.QuavoLixSaveClickListener
import quavolix.QuavoLixToggleAction
import quavolix.RemoveZoneAction
import quavolix.SaveIfChangedAction
import quavolix.SaveResultAction
import app.player.PreviewPlayer
import app.player.surface.PlayerCallbackAdapter
import app.dialog.message.MessageDialogBuilder
import com.module.base.BaseFragment
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.QuavoLixData
import com.module.core.bean.param.QuavoLixRangeData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.databinding.FragmentQuavoLixBinding
import com.module.videoplayer.RSSurfaceView
import com.tencent.mars.xlog.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.core.DataApiManager

class QuavoLixFragment : BaseFragment() {

    lateinit var mBinding: FragmentQuavoLixBinding

    /**
     * The factory gets the repository of the activity-scoped view model, so loaded zone data is
     * shared with anything else in the same activity that uses that repository.
     */
    val viewModel by viewModels<QuavoLixViewModel> {
        ViewModelFactory(actViewModel.zoneRepository, this)
    }


    /**
     * Created only while null, so a second surface is not made and added by a later onViewCreated
     * on the same fragment instance.
     */
    private var previewView: RSSurfaceView? = null
    private lateinit var mPreviewPlayer: PreviewPlayer

    private val actViewModel by activityViewModels<QuavoLixActViewModel>()

    companion object {
        const val ZERO_INDEX = 0
        // With unsaved changes it shows a dialog that cannot be cancelled: the positive button
        // leaves and the negative button saves. With no changes the activity finishes at once,
        // with no prompt.
        fun handleBack(fragment: QuavoLixFragment) {
            fragment.apply {
                if (viewModel.hasChanged()) {
                    MessageDialogBuilder(requireContext(), gravity = Gravity.CENTER).apply {
                        create()
                        setMessageResource(R.string.remote_setting_data_changed)
                        setPositiveButton(R.string.remote_setting_exit, listener = QuavoLixCloseClickListener(fragment))
                        setNegativeButton(R.string.remote_setting_save, listener = QuavoLixSaveClickListener(fragment))
                        setCancelable(false)
                        show()
                    }
                } else {
                    requireActivity().finish()
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_zone, container, false)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside run, the names channel, rangeData, data, did and saveDisposable refer to the
        // repository's members.
        viewModel.repository.run {
            val channelResultMutable = viewModel.channelResultMutable
            val loadingMutable = viewModel.loadingMutable
            val stringResultMutable = viewModel.stringResultMutable
            //判断是否需要从服务器中获取隐私区域数据
            //channel 或 rangeData 为 null 表示还没有从服务器获取到数据
            if (channel != null && rangeData != null) {
                // Both pieces are already cached, so the channel is published directly and no
                // request or loading state is started.
                channelResultMutable.value = ValueHolder(Result.Success(channel!!))
            } else {
                loadingMutable.value = ValueHolder(true)
                Log.d("getRange", "did= $did")
                val rangeService: Observable<Result<QuavoLixRangeData>>
                // Only missing pieces are fetched. A cached value is wrapped in just so that zip
                // still gets exactly one item from this source.
                rangeService = if (null != rangeData) {
                    Observable.just(Result.Success(rangeData!!))
                } else {
                    val api = CoreManager.instance!!.settingsMisc
                    val data = EmptyData()
                    val request = createDeviceParamRequest("/API/General/VideoCover/Range",
                            DeviceParamRequestBody(data = data))
                    // The read runs on the IO scheduler, and its parsing and mapping run on the
                    // main thread. The cast takes for granted that the mappers emit Result of the
                    // range type.
                    DataApiManager.apiManager.settingsApi.readSetting(did, Json.toJson(request))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(QuavoLixRangeParser(api))
                            .map(OwnedSuccessMapperG(api)) as Observable<Result<QuavoLixRangeData>>
                }

                Log.d("getQuavoLix", "did= $did")
                val zoneService: Observable<Result<QuavoLixData>>
                zoneService = if (null != data) {
                    Observable.just(Result.Success(data!!))
                } else {
                    val api = CoreManager.instance!!.settingsMisc
                    val data = EmptyData()
                    val request = createDeviceParamRequest("/API/General/VideoCover/Get",
                            DeviceParamRequestBody(data = data))
                    DataApiManager.apiManager.settingsApi.readSetting(did, Json.toJson(request))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(QuavoLixParser(api))
                            .map(OwnedSuccessMapperF(api)) as Observable<Result<QuavoLixData>>
                }

                // zip emits only after both sources have produced an item. For example, with
                // rangeData cached and data null, only the Get request is sent, and the combiner
                // runs once it returns. The disposable is kept on the repository, not on the
                // fragment.
                saveDisposable = Observable.zip(rangeService, zoneService, QuavoLixRangeCombiner(this))
                        .subscribe(QuavoLixDataConsumer(this, channelResultMutable, stringResultMutable),
                                QuavoLixLoadErrorConsumer(loadingMutable, stringResultMutable, this))
            }



        }

        // These stay disabled until the player reports its first frame in onAttach.
        mBinding.imageOne.isEnabled = false
        mBinding.imageThree.isEnabled = false
        // The stream type is picked from the three support flags of the activity's zone
        // parameters.
        var streamType = ResultUtils.getStreamType(main = actViewModel.zoneParams.isSupportMainStream,
                sub = actViewModel.zoneParams.isSupportSubStream, mobile = actViewModel.zoneParams.isSupportMobileStream)
        val message = "Preview Stream Type is = $streamType"
        Log.d("QuavoLixFragment", message)
        val uid = actViewModel.zoneParams.uid
        val did = actViewModel.zoneParams.did
        val ticket = actViewModel.zoneParams.KI
        val msgId = ResultUtils.buildMsgId(RecordMode.Live, actViewModel.userId)
        val channelNo = actViewModel.zoneParams.channelNo
        // The player is built from the activity's zone parameters. It is registered both as a
        // player callback target and as the surface holder callback, so the surface lifecycle
        // drives it.
        mPreviewPlayer = PreviewPlayer(uid, did, ticket, msgId, channelNo, streamType)
        mPreviewPlayer.addCallback(previewCallback)
        if (null == previewView) {
            previewView = RSSurfaceView(requireContext(), null)
            previewView!!.holder.addCallback(mPreviewPlayer)
            // Index 0 places the surface beneath the container's other children, which keeps them
            // drawn on top of the video.
            mBinding.videoContainer.addView(previewView, ZERO_INDEX)
        }


        // 监听 rects 数据的变化
        viewModel.rects.observe(viewLifecycleOwner, QuavoLixObserver(this))

        // Each EventObserver passes its event to the matching action. For example, channelResult
        // feeds LoadZoneDataAction and emptyResult feeds SaveResultAction.
        viewModel.enabledLive.observe(viewLifecycleOwner, EventObserver(QuavoLixToggleAction(this)))
        viewModel.selectedLive.observe(viewLifecycleOwner, EventObserver(AddZoneAction(this)))
        viewModel.resetLive.observe(viewLifecycleOwner, EventObserver(RemoveZoneAction(this)))
        viewModel.cancelLive.observe(viewLifecycleOwner, EventObserver(SaveIfChangedAction(this)))
        viewModel.channelResult.observe(viewLifecycleOwner, EventObserver(LoadZoneDataAction(this)))
        viewModel.loading.observe(viewLifecycleOwner, EventObserver(LoadingStateAction(this)))
        viewModel.stringResult.observe(viewLifecycleOwner, EventObserver(IgnoreResultAction))
        viewModel.emptyResult.observe(viewLifecycleOwner, EventObserver(SaveResultAction(this)))

        // Back presses go through the same change check as handleBack.
        registerBackHandler { handleBack(this@QuavoLixFragment) }
    }


    // 首帧出现前按 surface 状态显示加载，首帧出现后才允许操作按钮
    private val previewCallback = object : PlayerCallbackAdapter() {
        // Before the first frame, the loading value follows the surface readiness. After it,
        // surface changes no longer touch the loading state.
        override fun setSurfaceReady(ready: Boolean) {
            if (!firstFrameShown) {
                viewModel.loadingMutable.value = ValueHolder(ready)
            }
        }

        // Marks the first frame as shown, which stops setSurfaceReady from changing loading, and
        // enables the buttons that were disabled in onViewCreated.
        override fun onAttach(timestamp: Long) {
            firstFrameShown = true
            mBinding.imageOne.isEnabled = true
            mBinding.imageThree.isEnabled = true
        }
    }

    /**
     * This is declared after previewCallback, but it is read only inside the callbacks, which run
     * after construction has finished.
     */
    private var firstFrameShown: Boolean = false
}
