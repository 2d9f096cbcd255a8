/*
 * Shows a device's deterrence settings as a list and lets the user save edits to them.
 * onCreateView binds the layout by hand. onViewCreated then wires the app bar, the recycler view
 * and its node adapter, and LiveData observers that pass list, load, message, query, save and
 * changed-state events to separate observer classes. loadData answers from the repository cache
 * when it can; otherwise it fetches the range and channel data (each from cache or a device-param
 * request) and zips them into one result. Back navigation asks for confirmation when the view
 * model reports unsaved changes.
 */
package com.module.fenvatec.alarm.deterrence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.message.MessageDialogBuilder
import app.core.manager.CoreManager
import com.module.core.bean.param.DeterrenceChannelData
import com.module.core.bean.param.DeterrenceData
import com.module.core.bean.param.DeterrenceRangeData
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import app.result.Result
import app.json2.Json
import app.core.DataApiManager
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.GroupDivider
import com.module.fenvatec.base.QuickNodeAdapter
import com.module.fenvatec.base.SimpleItemAdapter
import fenvatec.adapter.items.ListProvider
import com.module.fenvatec.databinding.FragmentDeterrenceBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import com.module.fenvatec.databinding.FenvaTecAppbarBinding
import io.reactivex.Observable
import app.ui.model.ValueHolder
import app.device.settings2.ChannelDataParser2
import app.device.settings2.DeterrenceRangeParser
import app.device.settings2.ReasonResultMapper
import app.fenvatec.deterrence.*
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class DeterrenceFragment : BaseFenvaTecFragment() {

    // region binding view
    lateinit var binding: FragmentDeterrenceBinding
    private lateinit var mSimpleItemAdapter: SimpleItemAdapter
    lateinit var quickNodeAdapter: QuickNodeAdapter
    private lateinit var mDivider: GroupDivider
    /**
     * Starts as null; nothing in this class assigns it, so any reader must check for null before
     * use.
     */
    var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding? = null

    // endregion
    // region binding viewModel
    /**
     * 所在 Activity 的 ViewModel
     */
    private val activityViewModel: DeterrenceActViewModel by activityViewModels()

    /**
     * 当前的 ViewModel
     */
    val viewModel: DeterrenceViewModel by viewModels {
        // The delegate is lazy, so the factory runs on first access. That access needs an attached
        // fragment (requireContext) and the activity view model's state.
        DeterrenceViewModelFactory(requireContext(), activityViewModel.state, this)
    }
    // endregion
    // region property
    private val tag = "DeterrenceFragment"
    // endregion

    companion object {
        const val DEFAULT_ID = 0
    }

    // region override
    override fun onResume() {
        super.onResume()
    }

    /**
     * Views are looked up in a fixed order: app bar, recycler view, then the stub. The first one
     * not found ends the lookup and is reported.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_deterrence, container, false)
        // id is reassigned just before each lookup, so it always holds the ID of the view that
        // failed. For example, if the app bar is found but deterrence_rv is not, the message names
        // deterrence_rv.
        var id = R.id.app_bar
        val appBarView = root.findViewById<View>(id)
        if (appBarView != null) {
            val binding = FenvaTecAppbarBinding.bind(appBarView)
            id = R.id.deterrence_rv
            val recyclerView = root.findViewById<RecyclerView>(id)
            if (recyclerView != null) {
                id = R.id.layout_loading_failed
                val stubView = root.findViewById<ViewStub>(id)
                if (stubView != null) {
                    // The cast requires the layout's root to be a ConstraintLayout; any other root
                    // throws ClassCastException.
                    this.binding = FragmentDeterrenceBinding(
                        root as ConstraintLayout, binding, recyclerView, stubView
                    )
                    return this.binding.root
                }
            }
        }
        // a required view is missing from the layout
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.appBar) {
            ivStart.setOnClickListener { handleBackPressed() }
            // Save starts disabled. Nothing in this method enables it again.
            tvEnd.isVisible = true
            tvEnd.setText(R.string.remote_setting_save)
            // Saving only starts the request; its outcome comes back through setResultLive.
            tvEnd.setOnClickListener { viewModel.saveDeterrence() }
            tvEnd.isEnabled = false
            tvTitle.setText(R.string.remote_setting_deterrence)
        }
        // region .....binding recyclerView.....
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Only view types 100, 101 and 102 count as group rows for the divider. Every other type
        // is treated as a plain row.
        mDivider = object : GroupDivider(requireContext(), RecyclerView.VERTICAL) {
            override fun isGroupType(type: Int): Boolean {
                return type == 101 || type == 100 || type == 102
            }
        }
        binding.recyclerView.addItemDecoration(mDivider)
        // The listener must be set before the stub is inflated, or it will not be called for that
        // inflation.
        binding.stubView.setOnInflateListener(DeterrenceLoadFailedInflateListener(this))
        // endregion
        // region .....create adapter.....
        mSimpleItemAdapter = SimpleItemAdapter(null, viewLifecycleOwner)
        // Taps on the check icon and on its text both go to the same child-click listener.
        mSimpleItemAdapter.addChildClickViewIds(R.id.iv_check, R.id.tv_check)
        mSimpleItemAdapter.setOnItemChildClickListener(CheckItemClickListener(this))
        quickNodeAdapter = QuickNodeAdapter(
            ListProvider().apply {
                this.adapter = mSimpleItemAdapter
                this.itemDecoration = mDivider
            }
        )
        binding.recyclerView.adapter = quickNodeAdapter
        // endregion
        // region .....binding live data.....
        activityViewModel.resultEvent.observe(
            viewLifecycleOwner, EventObserver<Unit> {
                // Loading is started by the activity's result event, not by this method directly.
                loadData()
            }
        )
        viewModel.listStateLive.observe(
            viewLifecycleOwner, EventObserver(DeterrenceListObserver(this))
        )
        viewModel.loadStateLive.observe(
            viewLifecycleOwner, EventObserver(DeterrenceLoadEventObserver(this))
        )
        viewModel.messageLive.observe(
            viewLifecycleOwner, EventObserver(DeterrenceErrorEventObserver(this))
        )
        viewModel.deterrenceLive.observe(
            viewLifecycleOwner, EventObserver(DeterrenceQueryEventObserver(this))
        )
        viewModel.setResultLive.observe(
            viewLifecycleOwner, EventObserver(DeterrenceSaveEventObserver(this))
        )
        // This is not wrapped in EventObserver, so every value reaches the observer. LiveData also
        // re-delivers the latest value when the view is recreated.
        viewModel.repository.changedStateLive.observe(
            viewLifecycleOwner,
            DeterrenceToolbarColorObserver(this)
        )
        // endregion
        // region ......onBackPressed......
        registerBackHandler {
            // System back goes through the same unsaved-changes check as the toolbar back icon.
            handleBackPressed()
        }
        // endregion
    }
    // endregion

    // region public method
    fun loadData() {
        val repository = viewModel.repository
        val event = viewModel.deterrenceData
        val loadEvent = viewModel.loadState
        val errorEvent = viewModel.messageData
        // The cache shortcut needs both deterrence and range data; channel data is not checked. It
        // posts the cached value without showing the loading state.
        if (repository.deterrenceData != null && repository.rangeData != null) {
            event.value = ValueHolder(Result.Success(repository.deterrenceData!!))
            return
        }
        // Loading is shown only on the fetch path. Both the success and the error consumer receive
        // loadEvent so they can clear it.
        loadEvent.value = ValueHolder(true)
        val rangeObservable: Observable<Result<*>> = if (repository.rangeData != null) {
            Observable.just(Result.Success(repository.rangeData!!))
        } else {
            val param = Json.toJson(
                createDeviceParamRequest(
                    "/API/AlarmManagement/Deterrence/Range",
                    DeviceParamRequestBody(data = EmptyData())
                )
            )
            // The request runs on the io scheduler and is parsed on the main thread, first into
            // range data and then through ReasonResultMapper. CoreManager.instance must be set, or
            // the !! throws.
            DataApiManager.apiManager.statusApi.requestDeviceParam(repository.cloudId, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DeterrenceRangeParser(CoreManager.instance!!.settingsHelper))
                .map(ReasonResultMapper.INSTANCE) as Observable<Result<*>>
        }
        // Channel data is cached separately from range data. If range is cached but channel is
        // not, only this request goes out.
        val channelObservable: Observable<Result<*>> = if (repository.channelData != null) {
            Observable.just(Result.Success(repository.channelData!!))
        } else {
            val param = Json.toJson(
                createDeviceParamRequest(
                    "/API/AlarmManagement/Deterrence/Get",
                    DeviceParamRequestBody(data = EmptyData())
                )
            )
            DataApiManager.apiManager.statusApi.requestDeviceParam(repository.cloudId, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ChannelDataParser2.INSTANCE)
                .map(ReasonResultMapper.INSTANCE) as Observable<Result<*>>
        }
        // zip emits once, after both sources have produced a value, and merges them through
        // DeterrenceRangeCombiner. An error from either source goes to the error consumer instead.
        // The subscription is kept in repository.refreshJob.
        repository.refreshJob = Observable.zip(rangeObservable, channelObservable, DeterrenceRangeCombiner(repository))
            .subscribe(DeterrenceLoadConsumer(loadEvent, repository, event, errorEvent), DeterrenceErrorLogConsumer(loadEvent, errorEvent, repository))
    }

    fun handleBackPressed() {
        // The view model decides whether edits are unsaved; when there are none, the activity
        // closes at once.
        if (viewModel.isChanged) {
            MessageDialogBuilder(requireContext(), 17).apply {
                create()
                setMessageResource(R.string.remote_setting_data_changed)
                // Exit finishes the activity and drops the edits.
                setPositiveButton(
                    R.string.remote_setting_exit,
                    listener = { requireActivity().finish() }
                )
                // The negative button saves instead of leaving, so the activity stays open after
                // the save starts.
                setNegativeButton(
                    R.string.remote_setting_save,
                    listener = { viewModel.saveDeterrence() }
                )
                // Because the dialog cannot be cancelled, the user must pick exit or save.
                setCancelable(false)
            }.show()
        } else {
            requireActivity().finish()
        }
    }
    // endregion
}
