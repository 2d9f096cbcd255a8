/*
 * Shows a device's continuous recording settings as a list, with a save action, a refresh action
 * and a guard against leaving with unsaved changes. The recording range and the current settings
 * come either from the repository held by the activity-scoped view model or from two status API
 * requests, and they are zipped into one result. That repository is passed into the factory of the
 * fragment-scoped view model, so cached data is shared with other screens of the same activity. In
 * onViewCreated, loadData runs before the view model's LiveData is observed, and the back press is
 * routed to confirmExit.
 */
package com.module.fenvatec.functionsettings.continuousrecording

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.core.manager.CoreManager
import app.result.Result
import app.json2.Json
import app.device.settings2.RecordingRangeParser
import app.device.settings2.RecordingResponseMapper
import app.device.settings2.RecordingStatusMapper
import app.device.settings2.RecordingStringParser
import app.ui.model.ValueHolder
import app.recording.ui.ErrorEventHandler
import app.recording.ui.CloseActivityClickListener
import app.recording.ui.ItemListObserver
import app.recording.ui.LoadEventLogger
import app.recording.ui.LoadingFailedInflateListener
import app.recording.ui.QueryEventHandler
import app.recording.ui.RecordingActionClickListener
import app.recording.ui.RecordingRefreshClickListener
import app.recording.ui.RecordingDataLoadConsumer
import app.recording.ui.RecordingErrorConsumer
import app.recording.ui.RecordingRangeCombiner
import app.recording.ui.RecordingActionSecondClickListener
import app.recording.ui.SaveEventHandler
import app.recording.ui.ToolbarTextColorObserver
import app.dialog.message.MessageDialogBuilder
import com.module.base.BaseFragment
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.RecordingData
import com.module.core.bean.param.RecordingRangeData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.GroupDivider
import com.module.fenvatec.base.QuickItemAdapter
import com.module.fenvatec.databinding.FragmentRecordingBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import app.core.DataApiManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecordingFragment : BaseFragment() {
    lateinit var binding: FragmentRecordingBinding

    lateinit var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding

    lateinit var groupDivider: GroupDivider
    private val TAG = "RecordingFragment"


    lateinit var adapter: QuickItemAdapter

    private val recordingActViewModel by activityViewModels<RecordingActViewModel>()

    val recordingViewModel by viewModels<RecordingViewModel> {
        RecordViewModelFactory(recordingActViewModel.repository, this)
    }


    /**
     * The suppression covers the casts at the ends of both request chains, where the mapped
     * observables are cast to the typed Result observables.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadData() {
        showLoading()
        val repository =
            recordingViewModel.repository
        val recordingMutable =
            recordingViewModel.recordingMutable
        val loadEvent =
            recordingViewModel.saveResultMutable
        val loadSettingsStringMutable =
            recordingViewModel.stringResultMutable
        // Cached range and data are reused; only the missing parts are requested from the device
        if (repository.data != null && repository.range != null) {
            // When both parts are cached, no request is made and loadEvent is left untouched. The
            // cached data is posted straight away as a Success.
            recordingMutable.value =
                ValueHolder(
                    Result.Success(
                        repository.data!!
                    )
                )
        } else {
            // Only this branch, where at least one request may be needed, sets the load flag to
            // true.
            loadEvent.value =
                ValueHolder(true)

            // Each source is either a one-item just() of the cached value or a network request.
            // For example, with the range cached but the data missing, only the Get request is
            // sent, and zip still receives one item from each source.
            val rangeSource: Observable<Result<RecordingRangeData>> = if ((repository.range != null)) {
                Observable.just(Result.Success(repository.range!!))
            } else {
                // plainMarkerSix is passed to both the parser and the mapper of this chain. The
                // non-null assertion throws if CoreManager.instance is null.
                val requestHelper = CoreManager.instance!!.plainMarkerSix
                val deviceId = repository.did
                val getRange =
                    "/API/FunctionSetting/ContinuousRecording/Range"
                val deviceParamRequestBody = DeviceParamRequestBody(data = EmptyData())
                val param = createDeviceParamRequest(getRange, deviceParamRequestBody)
                val statusApi = DataApiManager.apiManager.statusApi
                val rangeParser = RecordingRangeParser(requestHelper)
                val rangeMapper =
                    RecordingResponseMapper(requestHelper)

                // The request runs on the io scheduler, and because of observeOn, the parser and
                // mapper then run on the main thread.
                statusApi.requestDeviceParam(deviceId, Json.toJson(param)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(rangeParser).map(rangeMapper) as Observable<Result<RecordingRangeData>>
            }

            // This is built the same way as the range source, but uses the Get path and the string
            // parser and status mapper.
            val dataSource: Observable<Result<RecordingData>> = if ((repository.data != null)) {
                Observable.just(Result.Success(repository.data!!))
            } else {
                val requestHelper =
                    CoreManager.instance!!.plainMarkerSix
                val deviceId = repository.did
                val getContinuousRecording =
                    "/API/FunctionSetting/ContinuousRecording/Get"
                val deviceParamRequestBody = DeviceParamRequestBody(data = EmptyData())
                val param = createDeviceParamRequest(
                    getContinuousRecording,
                    deviceParamRequestBody
                )
                val statusApi = DataApiManager.apiManager.statusApi
                val dataParser =
                    RecordingStringParser(requestHelper)
                val dataMapper =
                    RecordingStatusMapper(requestHelper)

                statusApi.requestDeviceParam(deviceId, Json.toJson(param)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(dataParser).map(dataMapper) as Observable<Result<RecordingData>>
            }

            // zip calls RecordingRangeCombiner only after both sources have emitted. If either
            // source fails, the combiner is skipped and RecordingErrorConsumer receives the error.
            // The subscription is kept on the shared repository rather than on the fragment.
            repository.loadDisposable = Observable.zip(
                rangeSource,
                dataSource,
                RecordingRangeCombiner(repository)
            ).subscribe(
                RecordingDataLoadConsumer(
                    loadEvent,
                    repository,
                    recordingMutable,
                    loadSettingsStringMutable
                ),
                RecordingErrorConsumer(
                    loadEvent,
                    loadSettingsStringMutable,
                    repository
                )
            )
        }
    }


    /**
     * With unsaved changes, a dialog offers exit or save. Without them, the activity finishes at
     * once.
     */
    fun confirmExit() {
        if (this.recordingViewModel.isModified()) {
            val dialog = MessageDialogBuilder(requireContext(), 17)
            dialog.create()
            dialog.setMessageResource(R.string.remote_setting_data_changed)
            dialog.setPositiveButton(
                R.string.remote_setting_exit,
                listener = CloseActivityClickListener(this)
            )
            dialog.setNegativeButton(
                R.string.remote_setting_save,
                listener = RecordingActionSecondClickListener(this)
            )
            // The dialog cannot be dismissed by back or an outside tap, so the user has to pick
            // one of its two buttons.
            dialog.setCancelable(false)
            dialog.show()
        } else {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecordingBinding.inflate(inflater, container, false)
        // The listener is set before the stub can be inflated, so it receives the failure layout
        // whenever inflation happens.
        binding.emptyStub.setOnInflateListener(
            LoadingFailedInflateListener(this)
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.ivStart.setOnClickListener(
            RecordingRefreshClickListener(
                this
            )
        )
        binding.appBar.tvTitle.setText(R.string.remote_setting_continuous_recoding)
        // The end text of the toolbar becomes the save action.
        binding.appBar.tvEnd.setVisibility(View.VISIBLE)
        binding.appBar.tvEnd.setText(R.string.remote_setting_save)
        binding.appBar.tvEnd
            .setOnClickListener(RecordingActionClickListener(this))
        // The save action starts out disabled.
        binding.appBar.tvEnd.setEnabled(false)


        // View types 100 and 101 count as group types for the divider.
        groupDivider = object : GroupDivider(
            requireContext(),
            DividerItemDecoration.VERTICAL
        ) {
            override fun isGroupType(viewType: Int): Boolean {
                return viewType == 101 || viewType == 100
            }
        }


        binding.recordingList.addItemDecoration(groupDivider)
        // The adapter starts with no items. Its list arrives through itemsLive.
        adapter = QuickItemAdapter(null)
        binding.recordingList.setAdapter(adapter)

        // Values set during loadData are not lost, even though the observers are registered
        // afterwards, because LiveData hands its latest value to each new observer once it is
        // active.
        loadData()
        recordingViewModel.itemsLive.observe(
            getViewLifecycleOwner(),
            EventObserver(
                ItemListObserver(this)
            )
        )

        recordingViewModel.saveResultLive.observe(
            viewLifecycleOwner,
            EventObserver(LoadEventLogger(this))
        )
        recordingViewModel.stringResultLive.observe(
            viewLifecycleOwner,
            EventObserver(ErrorEventHandler(this))
        )
        recordingViewModel.recordingLive.observe(
            viewLifecycleOwner,
            EventObserver(QueryEventHandler(this))
        )

        recordingViewModel.emptyLive.observe(
            viewLifecycleOwner,
            EventObserver(SaveEventHandler(this))
        )
        recordingViewModel.changedLive.observe(
            viewLifecycleOwner,
            ToolbarTextColorObserver(this)
        )

        // The back press does not close the screen directly. It goes through the unsaved-changes
        // check.
        registerBackHandler {
            confirmExit()
        }
    }


}
