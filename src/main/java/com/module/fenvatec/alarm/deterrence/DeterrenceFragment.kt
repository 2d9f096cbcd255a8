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
import com.module.fenvatec.base.Event
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.GroupDivider
import com.module.fenvatec.base.QuickNodeAdapter
import com.module.fenvatec.base.SimpleItemAdapter
import fenvatec.adapter.items.ListProvider
import com.module.fenvatec.databinding.FragmentDeterrenceBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import com.module.fenvatec.databinding.FenvaTecAppbarBinding
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class DeterrenceFragment : BaseFenvaTecFragment() {

    // region binding view
    private lateinit var binding: FragmentDeterrenceBinding
    private lateinit var mSimpleItemAdapter: SimpleItemAdapter
    private lateinit var quickNodeAdapter: QuickNodeAdapter
    private lateinit var mDivider: GroupDivider
    private var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding? = null

    // endregion
    // region binding viewModel
    /**
     * 所在 Activity 的 ViewModel
     */
    private val activityViewModel: DeterrenceActViewModel by activityViewModels()

    /**
     * 当前的 ViewModel
     */
    private val viewModel: DeterrenceViewModel by viewModels {
        // The factory receives the activity ViewModel's repository, so this fragment works on the
        // same repository instance as its activity.
        DeterrenceViewModelFactory(requireContext(), activityViewModel.repository, this)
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_deterrence, container, false)
        // id is reassigned before each lookup, so the exception below names the first view that
        // was not found.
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
                    // The binding is built only when the app bar, the list and the stub all exist;
                    // any missing one falls through to the exception.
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
            tvEnd.isVisible = true
            tvEnd.setText(R.string.remote_setting_save)
            tvEnd.setOnClickListener { viewModel.save() }
            // Save starts disabled and is enabled only through changedStateLive below.
            tvEnd.isEnabled = false
            tvTitle.setText(R.string.remote_setting_deterrence)
        }
        // region .....binding recyclerView.....
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDivider = object : GroupDivider(requireContext(), RecyclerView.VERTICAL) {
            override fun isGroupType(type: Int): Boolean {
                // Only these three view types are treated as group types by the divider.
                return type == 101 || type == 100 || type == 102
            }
        }
        binding.recyclerView.addItemDecoration(mDivider)
        // The stub inflates the first time it is made visible. The failure-view binding stays null
        // until then.
        binding.stubView.setOnInflateListener { _, inflated ->
            loadingFailedBinding = LayoutFenvaTecLoadingFailedBinding.bind(inflated)
        }
        // endregion
        // region .....create adapter.....
        mSimpleItemAdapter = SimpleItemAdapter(null, viewLifecycleOwner)
        mSimpleItemAdapter.addChildClickViewIds(R.id.iv_check, R.id.tv_check)
        // Taps on either the check icon or its text are routed to the same position-based check
        // handler.
        mSimpleItemAdapter.setOnItemChildClickListener { _, _, position ->
            viewModel.onItemChecked(position)
        }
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
            viewLifecycleOwner, EventObserver {
                // Data is loaded when the activity's result event arrives, not when the view is
                // created.
                loadData()
            }
        )
        viewModel.listStateLive.observe(
            viewLifecycleOwner, EventObserver { quickNodeAdapter.setList(it) }
        )
        viewModel.loadStateLive.observe(
            viewLifecycleOwner, EventObserver<Boolean> { if (it) showLoading() else hideLoading() }
        )
        viewModel.messageLive.observe(
            viewLifecycleOwner, EventObserver { binding.stubView.visibility = View.VISIBLE }
        )
        viewModel.deterrenceLive.observe(
            viewLifecycleOwner, EventObserver {
                // A successful load hides the failure view that messageLive may have shown.
                binding.stubView.visibility = View.GONE
            }
        )
        viewModel.setResultLive.observe(
            viewLifecycleOwner, EventObserver {
                requireActivity().finish()
            }
        )
        viewModel.repository.changedStateLive.observe(
            viewLifecycleOwner,
            Observer<Boolean> { binding.appBar.tvEnd.isEnabled = it }
        )
        // endregion
        // region ......onBackPressed......
        showBackHandler {
            // The system back action follows the same unsaved-changes check as the toolbar back
            // icon.
            handleBackPressed()
        }
        // endregion
    }
    // endregion

    // region public method
    fun loadData() {
        val repository = viewModel.repository
        val event = viewModel.deterrenceEvent
        val loadEvent = viewModel.loadStateEvent
        val errorEvent = viewModel.messageEvent
        // cached data is shown directly, otherwise range and channel data are requested together
        if (repository.mDeterrence != null && repository.mRange != null) {
            // The cached path returns before the loading event is set, so no loading indicator
            // appears when both mDeterrence and mRange are already held.
            event.value = Event(Result.Success(repository.mDeterrence!!))
            return
        }
        loadEvent.value = Event(true)
        // Each source falls back to its own cache independently. With mRange cached but no
        // deterrence data, only the missing request goes to the network.
        val rangeFlowable: Flowable<Result<DeterrenceRangeData>> = if (repository.mRange != null) {
            Flowable.just(Result.Success(repository.mRange!!))
        } else {
            val deviceParamRepository = CoreManager.instance!!.deviceParamRepository
            val param = Json.toJson(
                createDeviceParamRequest(
                    "/API/AlarmManagement/Deterrence/Range",
                    DeviceParamRequestBody(data = EmptyData())
                )
            )
            // Requests run on the io scheduler, but results are delivered on the main thread. The
            // zip handlers set LiveData values and Event objects directly, so they must run there.
            DataApiManager.apiManager.getDeterrenceRange(repository.did, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { deviceParamRepository.parseDeterrenceRange(it) }
                .map { Result.Success(it) }
        }
        val channelFlowable: Flowable<Result<DeterrenceChannelData>> = if (repository.mAllChannelData != null) {
            Flowable.just(Result.Success(repository.mAllChannelData!!))
        } else {
            val deviceParamRepository = CoreManager.instance!!.deviceParamRepository
            val param = Json.toJson(
                createDeviceParamRequest(
                    "/API/AlarmManagement/Deterrence/Get",
                    DeviceParamRequestBody(data = EmptyData())
                )
            )
            DataApiManager.apiManager.getDeterrence(repository.did, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { Json.fromJson(it, DeterrenceChannelData::class.java) }
                .map { Result.Success(it) }
        }
        // zip emits only once both sources have emitted, so nothing reaches the handlers until
        // range and channel data are both present; an error from either source goes to the error
        // callback instead. The subscription is kept in repository.mDisposable.
        repository.mDisposable = Flowable.zip(
            rangeFlowable,
            channelFlowable,
            BiFunction<Result<DeterrenceRangeData>, Result<DeterrenceChannelData>, Result<DeterrenceData>> { range, channel ->
                repository.combine(range, channel)
            }
        ).subscribe({ result ->
            loadEvent.value = Event(false)
            // Loading is cleared before the result is forwarded, on both the success and the error
            // path, so the indicator never stays shown.
            repository.onDeterrenceResult(result, event, errorEvent)
        }, { throwable ->
            loadEvent.value = Event(false)
            repository.onDeterrenceError(throwable, errorEvent)
        })
    }

    fun handleBackPressed() {
        // Leaving with unsaved changes asks first: the positive button exits without saving, and
        // the negative button saves.
        if (viewModel.isChanged()) {
            MessageDialogBuilder(requireContext(), 17).apply {
                create()
                setMessageResource(R.string.remote_setting_data_changed)
                setPositiveButton(
                    R.string.remote_setting_exit,
                    listener = { requireActivity().finish() }
                )
                setNegativeButton(
                    R.string.remote_setting_save,
                    listener = { viewModel.save() }
                )
                // The dialog cannot be dismissed without picking one of the two buttons.
                setCancelable(false)
            }.show()
        } else {
            requireActivity().finish()
        }
    }
    // endregion
}
