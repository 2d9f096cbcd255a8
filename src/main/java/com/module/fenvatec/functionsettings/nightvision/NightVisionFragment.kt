/*
 * Runs the night vision settings screen. The toolbar, the back press and the exit dialog hand
 * their actions to listener objects that take this fragment. Opening the screen loads the range
 * and channel data through the view model's data model, reusing any cached value and requesting
 * only what is missing. Results go to the view model's events; live-data observers tied to the
 * view lifecycle then call back into the fragment. updateLedVisibility and updateModeVisibility
 * switch the tip and description panels from the view model's current LED and mode values.
 */
package com.module.fenvatec.functionsettings.nightvision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.core.manager.CoreManager
import app.device.settings2.ChannelDataParser
import app.device.settings2.NightVisionRangeParser
import app.device.settings2.ReasonResultMapper
import app.device.settings2.ReasonResultMapperD
import app.json2.Json
import app.result.Result
import app.ui.model.ValueHolder
import app.nightvision.ErrorEventConsumer
import app.nightvision.LedRangeTrigger
import app.nightvision.LoadEventConsumer
import app.nightvision.ModeRangeTrigger
import app.nightvision.NightVisionActionListener
import app.nightvision.NightVisionCloseListener
import app.nightvision.NightVisionErrorLogger
import app.nightvision.NightVisionLoadSuccessHandler
import app.nightvision.NightVisionRangeConsumer
import app.nightvision.NightVisionRangeMerger
import app.nightvision.NightVisionRefreshListener
import app.nightvision.NightVisionRetryListener
import app.nightvision.NightVisionToolbarTextObserver
import app.nightvision.QueryEventConsumer
import app.nightvision.SaveEventConsumer
import app.nightvision.NightVisionNames
import app.dialog.message.MessageDialogBuilder
import app.core.DataApiManager
import app.core.ActivityUtils
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.databinding.FragmentNightVisionBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NightVisionFragment : BaseFenvaTecFragment() {
    private val actViewModel by activityViewModels<NightVisionActViewModel>()
    /**
     * Scoped to this fragment, but built from the activity-scoped view model's didHolder. The
     * activity view model must therefore exist first, and it is shared with other fragments of the
     * same activity.
     */
    val viewModel by viewModels<NightVisionViewModel> {
        NightVisionViewModelFactory(actViewModel.didHolder, this)
    }
    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentNightVisionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        return FragmentNightVisionBinding.inflate(inflater, container, false).apply {
            mBinding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.appBar.apply {
            ivStart.setOnClickListener(NightVisionRefreshListener(this@NightVisionFragment))
            tvEnd.apply {
                visibility = View.VISIBLE
                setText(R.string.remote_setting_save)
                setOnClickListener(NightVisionRetryListener(this@NightVisionFragment))
                // The save action starts disabled. Only code wired elsewhere can enable it.
                isEnabled = false
            }
            tvTitle.setText(R.string.remote_setting_night_title)
        }
        with(viewModel) {
            val dm = dataModel
            val event = event
            val loadEvent = loadEvent
            val errorEvent = errorEvent

            val origin = dm.originalData
            val cachedRange = dm.rangeData

            // Data is loaded only when the original data or the range is missing. When both are
            // cached, as after the view is recreated, the cached original is re-posted and no
            // request is made.
            if (origin == null || cachedRange == null) {
                loadEvent.value = ValueHolder(true)
                // The range is checked again here because only the original data may be missing. A
                // cached range is then wrapped in Observable.just, so only the channel data is
                // requested.
                val localRange = dm.rangeData
                val rangeSource = if (localRange != null) {
                    Observable.just(Result.Success(localRange))
                } else {
                    val repository = CoreManager.instance!!.settingsConstants
                    val did = dm.deviceId
                    val req = Json.toJson(
                        createDeviceParamRequest(
                            "/API/FunctionSetting/NightVision/Range",
                            DeviceParamRequestBody(data = EmptyData())
                        )
                    )
                    // The request runs on the io scheduler and results arrive on the main thread.
                    // The parser, then the reason mapper, turn the raw response into a Result.
                    DataApiManager.apiManager.statusApi.requestDeviceParam(did, req)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(NightVisionRangeParser(repository))
                        .map(ReasonResultMapperD.INSTANCE)
                }

                val localAllData = dm.channelData
                // Cached channel data is reused in the same way as the range. A request is sent
                // only when nothing is cached.
                val dataSource = if (localAllData != null) {
                    Observable.just(Result.Success(localAllData))

                } else {
                    CoreManager.instance!!.settingsConstants
                    val did = dm.deviceId
                    val req = Json.toJson(
                        createDeviceParamRequest(
                            "/API/FunctionSetting/NightVision/Get",
                            DeviceParamRequestBody(data = EmptyData())
                        )
                    )

                    DataApiManager.apiManager.statusApi
                        .requestDeviceParam(did, req)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ChannelDataParser.INSTANCE)
                        .map(ReasonResultMapper.INSTANCE)
                }

                // Any earlier load is disposed first, so a stale subscription cannot deliver
                // results into the data model after a new load starts.
                dm.loadDisposable?.dispose()
                // zip emits once both sources have produced a value, combining them through
                // NightVisionRangeMerger with access to the data model. An error from either
                // source skips the merger and goes straight to NightVisionErrorLogger.
                dm.loadDisposable = Observable.zip(
                    rangeSource, dataSource,
                    NightVisionRangeMerger(dm)
                )
                    .subscribe(
                        NightVisionLoadSuccessHandler(
                            loadEvent,
                            dm, event, errorEvent
                        ),
                        NightVisionErrorLogger(
                            loadEvent,
                            errorEvent, dm
                        )
                    )

            } else {
                // In the cached path loadEvent is never set, so no loading state is posted.
                event.value = ValueHolder(Result.Success(origin))
            }
        }
        // Every observer is bound to viewLifecycleOwner. Each is removed when the view is
        // destroyed and registered again on the next onViewCreated.
        viewModel.rangeLive.observe(
            viewLifecycleOwner, EventObserver(NightVisionRangeConsumer(this))
        )
        viewModel.loadLive.observe(viewLifecycleOwner, EventObserver(LoadEventConsumer(this)))
        viewModel.errorLive.observe(viewLifecycleOwner, EventObserver(ErrorEventConsumer(this)))
        viewModel.queryLive.observe(viewLifecycleOwner, EventObserver(QueryEventConsumer(this)))
        viewModel.saveLive.observe(viewLifecycleOwner, EventObserver(SaveEventConsumer(this)))
        viewModel.dataModel.dirtyStateData.observe(
            viewLifecycleOwner, NightVisionToolbarTextObserver(this)
        )
        viewModel.ledLive.observe(
            viewLifecycleOwner, EventObserver(LedRangeTrigger(this))
        )

        viewModel.modeLive.observe(
            viewLifecycleOwner, EventObserver(ModeRangeTrigger(this))
        )
        // The back press goes through the same exit check as other exit paths, so unsaved changes
        // are never dropped silently.
        registerBackHandler {
            handleExit()
        }

    }

    /**
     * Finishes the activity straight away when the view model reports no changes. Otherwise it
     * shows a dialog that cannot be dismissed, so the user must pick the exit-labelled action
     * (NightVisionCloseListener) or the save-labelled one (NightVisionActionListener).
     */
    fun handleExit() {
        if (viewModel.isDirty().not()) {
            requireActivity().finish()
        } else {
            MessageDialogBuilder(requireContext(), 17).apply {
                create()
                setMessageResource(R.string.remote_setting_data_changed)
                setPositiveButton(
                    R.string.remote_setting_exit,
                    listener = NightVisionCloseListener(this@NightVisionFragment)
                )
                setNegativeButton(
                    R.string.remote_setting_save,
                    listener = NightVisionActionListener(this@NightVisionFragment)
                )
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Always leaves exactly one of the two LED tips visible and the other gone.
     */
    fun updateLedVisibility() {
        // infraredLed is compared against the normalized form of the resource string, so it must
        // already be normalized. Any other value, including null, shows the invisible tip.
        if (viewModel.infraredLed ==
            NightVisionNames.toValue(ActivityUtils.getString(R.string.remote_night_led_visible))
        ) {
            mBinding.run {
                visibleLedTip.visibility = View.VISIBLE
                invisibleLedTip.visibility = View.GONE
            }
        } else {
            mBinding.run {
                visibleLedTip.visibility = View.GONE
                invisibleLedTip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The mode value is turned into a label and compared with three resource strings. For example,
     * a label equal to remote_night_color_mode shows only colorModeDescLl. If the label matches
     * none of them, no visibility changes and the previous panel stays shown.
     */
    fun updateModeVisibility() {
        val modeStr = NightVisionNames.toLabel(viewModel.nightVisionMode)
        if (modeStr ==
            ActivityUtils.getString(R.string.remote_night_auto_mode)
        ) {
            mBinding.run {
                autoModeDescLl.visibility = View.VISIBLE
                colorModeDescLl.visibility = View.GONE
                smartModeDescLl.visibility = View.GONE
            }
        } else if (modeStr ==
            ActivityUtils.getString(R.string.remote_night_color_mode)
        ) {
            mBinding.run {
                autoModeDescLl.visibility = View.GONE
                colorModeDescLl.visibility = View.VISIBLE
                smartModeDescLl.visibility = View.GONE
            }
        } else if (modeStr ==
            ActivityUtils.getString(R.string.remote_night_smart_mode)
        ) {
            mBinding.run {
                autoModeDescLl.visibility = View.GONE
                colorModeDescLl.visibility = View.GONE
                smartModeDescLl.visibility = View.VISIBLE
            }
        }
    }


    companion object {
        const val DEFAULT_ID = 0
    }
}
