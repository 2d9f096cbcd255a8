/*
 * Shows a device's LanraRa detection settings in a list and lets the user change them.
 * onViewCreated wires the app bar, a QuickItemAdapter that nests a SimpleItemAdapter under a group
 * divider, and observers that pass each view model state to its own handler class. loadData either
 * republishes cached channel data or fetches range and channel data from the device API, zips the
 * two through LanraRaRangeMapper and lets consumers post loading, query and error events. Back
 * finishes the activity unless the view model reports changed data, in which case a
 * non-cancellable dialog offers exit or save.
 */
package com.module.fenvatec.alertdetection.lanrara

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.settings2.ReasonResultMapper
import com.module.core.bean.param.LanraRaData
import com.module.core.bean.param.LanraRaRangeData
import app.device.settings2.DetectionDataParser
import app.device.settings2.RangeDataParser
import app.json2.Json
import app.result.Result
import app.lanrara.ui.FragmentFinishClickListener
import app.lanrara.ui.LoadingFailedInflateListener
import app.lanrara.ui.QueryEventHandler
import app.lanrara.ui.SaveEventHandler
import app.lanrara.ui.LanraRaBackClickListener
import app.lanrara.ui.LanraRaLoadConsumer
import app.lanrara.ui.LanraRaLoadErrorConsumer
import app.lanrara.ui.LanraRaRefreshClickListener
import app.lanrara.ui.LanraRaRangeMapper
import app.lanrara.ui.LanraRaStopClickListener
import app.lanrara.ui.LanraRaSwitchListener
import app.lanrara.ui.LanraRaTextColorObserver
import app.lanrara.ui.SoundErrorHandler
import app.lanrara.ui.SoundItemClickListener
import app.lanrara.ui.SoundListHandler
import app.lanrara.ui.SoundLoadingHandler
import app.lanrara.ui.SoundSwitchHandler
import app.ui.model.ValueHolder
import app.dialog.message.MessageDialogBuilder
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.GroupDivider
import com.module.fenvatec.base.QuickItemAdapter
import com.module.fenvatec.base.SimpleItemAdapter
import com.module.fenvatec.databinding.FragmentLanraRaBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.core.DataApiManager

class LanraRaFragment : BaseFenvaTecFragment() {
    private val tag = LanraRaFragment::class.java.simpleName

    /**
     * The fragment view model is built by ViewModelFactory around the activity-scoped repository,
     * so it works on the same LanraRaState that the activity filled with the DID and that outlives
     * this fragment's own view model.
     */
    private val activityViewModel by activityViewModels<LanraRaActViewModel>()
    val viewModel by viewModels<LanraRaViewModel> {
        ViewModelFactory(activityViewModel.repository, this)
    }
    lateinit var binding: FragmentLanraRaBinding

    var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding? = null

    lateinit var mAdapter: QuickItemAdapter
    lateinit var mSimpleItemAdapter: SimpleItemAdapter
    lateinit var mDivider: GroupDivider

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanraRaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.run {
            layoutStart.setOnClickListener(LanraRaBackClickListener(this@LanraRaFragment))
            tvTitle.setText(R.string.remote_setting_sound_detection)
            with(tvEnd) {
                setText(R.string.remote_setting_save)
                isVisible = true
            }
            // Although the end text reads save, its click goes to LanraRaStopClickListener, not to
            // showSaveDialog.
            layoutEnd.setOnClickListener(LanraRaStopClickListener(this@LanraRaFragment))
        }
        with(binding.soundList) {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // View types 100 and 101 are the group types for this divider; every other type answers
        // false.
        mDivider = object : GroupDivider(requireContext(), RecyclerView.VERTICAL) {
            override fun isGroupType(type: Int): Boolean {
                return type == 101 || type == 100
            }

        }
        binding.soundList.addItemDecoration(mDivider)
        binding.firstStub.setOnInflateListener(LoadingFailedInflateListener(this))
        // The outer adapter starts with no data and is given the nested adapter and the divider;
        // no items are supplied in this method.
        mAdapter = QuickItemAdapter(null)
        binding.soundList.adapter = mAdapter
        mSimpleItemAdapter = SimpleItemAdapter(null, viewLifecycleOwner)
        mAdapter.setSimpleAdapter(mSimpleItemAdapter)
        mAdapter.setDivider(mDivider)
        // Only taps on iv_check and tv_check inside a nested item reach SoundItemClickListener.
        mSimpleItemAdapter.addChildClickViewIds(R.id.iv_check, R.id.tv_check)
        mSimpleItemAdapter.setOnItemChildClickListener(SoundItemClickListener(this))
        // Runs before the observers below are attached; in the cached case it sets queryEvent
        // synchronously, before QueryEventHandler is registered.
        loadData()
        viewModel.switchState.observe(viewLifecycleOwner, EventObserver(SoundSwitchHandler(this)))
        binding.enableSwitch.setOnCheckedChangeListener(LanraRaSwitchListener(this))

        viewModel.textColorState.observe(viewLifecycleOwner, LanraRaTextColorObserver(this))

        viewModel.listState.observe(viewLifecycleOwner, EventObserver(SoundListHandler(this)))
        viewModel.loadingState.observe(viewLifecycleOwner, EventObserver(SoundLoadingHandler(this)))
        viewModel.errorState.observe(viewLifecycleOwner, EventObserver(SoundErrorHandler(this)))
        viewModel.queryState.observe(viewLifecycleOwner, EventObserver(QueryEventHandler(this)))
        viewModel.saveState.observe(viewLifecycleOwner, EventObserver(SaveEventHandler(this)))

        // With no unsaved change the activity finishes at once; otherwise the press is held back
        // and showSaveDialog decides what happens.
        registerBackHandler {
            if (!viewModel.isDataChanged) {
                requireActivity().finish()
            } else
                showSaveDialog()
        }
    }

    /**
     * Publishes the current settings as a query result, requesting only what the repository does
     * not already hold.
     */
    fun loadData() {
        with(viewModel) {
            // Both range and channel data are cached: publish them without reloading
            val result = repository.rangeData != null &&
                    repository.channelBean != null
            if (result) {
                Result.Success(repository.channelBean!!).let {
                    queryEvent.value = ValueHolder(it)
                }
            } else {
                // Loading is switched on before any request; both consumers below are handed
                // loadingEvent along with the repository.
                loadingEvent.value = ValueHolder(true)
                // A cached rangeData becomes a one-item Observable.just, so zip waits only on
                // requests actually made; for example, with rangeData cached and data null, only
                // the Get request goes out and zip emits once its answer is parsed.
                val rangeObs = repository.rangeData?.let {
                    Observable.just(Result.Success(it))
                } ?: let {
                    val did = repository.did
                    // Each request carries an empty data body and a path, is serialised with
                    // Json.toJson and is sent for the repository's did.
                    val param = createDeviceParamRequest(
                        "/API/AlertDetection/LanraRa/Range",
                        DeviceParamRequestBody(data = EmptyData())
                    )
                    // The request runs on the io scheduler, while parsing, reason mapping, the zip
                    // and the consumers run on the main thread, where they set event values; the
                    // cast gives this branch the type of the Observable.just branch so zip can
                    // combine them.
                    DataApiManager.apiManager.statusApi.requestDeviceParam(did, Json.toJson(param))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(RangeDataParser.INSTANCE)
                        .map(ReasonResultMapper.INSTANCE) as Observable<Result<LanraRaRangeData>>
                }

                // This branch checks repository.data, while the cached test above checks
                // channelBean, so data can be reused here even when that test failed.
                val allChannelObs = repository.data?.let {
                    Observable.just(Result.Success(it))
                } ?: let {
                    val did = repository.did
                    val param = createDeviceParamRequest(
                        "/API/AlertDetection/LanraRa/Get",
                        DeviceParamRequestBody(data = EmptyData())
                    )
                    DataApiManager.apiManager.statusApi.requestDeviceParam(did, Json.toJson(param))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(DetectionDataParser.INSTANCE)
                        .map(ReasonResultMapper.INSTANCE) as Observable<Result<LanraRaData>>
                }
                // zip pairs the first item of each source into one result through
                // LanraRaRangeMapper; an error from either request goes to
                // LanraRaLoadErrorConsumer instead. The disposable is kept on the shared
                // repository, not on the fragment.
                repository.loadDisposable = Observable.zip(
                    rangeObs,
                    allChannelObs,
                    LanraRaRangeMapper(repository)
                )
                    .subscribe(
                        LanraRaLoadConsumer(
                            loadingEvent, repository, queryEvent,
                            errorEvent
                        ),
                        LanraRaLoadErrorConsumer(
                            loadingEvent, errorEvent,
                            repository
                        )
                    )
            }
        }
    }

    /**
     * List and divider are toggled together; GONE also removes the space they take up.
     */
    fun setContentVisible(visible: Boolean) {
        if (visible) {
            binding.soundList.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.soundList.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
    }

    /**
     * The positive button exits through FragmentFinishClickListener. The negative button is
     * labelled save and runs LanraRaRefreshClickListener.
     */
    fun showSaveDialog() {
        MessageDialogBuilder(requireContext(), Gravity.CENTER).run {
            create()
            setMessageResource(R.string.remote_setting_data_changed)
            setPositiveButton(
                R.string.remote_setting_exit,
                listener = FragmentFinishClickListener(this@LanraRaFragment)
            )
            setNegativeButton(
                R.string.remote_setting_save,
                listener = LanraRaRefreshClickListener(this@LanraRaFragment)
            )
            // Cancelling is turned off, leaving the two buttons to close the dialog.
            setCancelable(false)
            show()
        }
    }
}
