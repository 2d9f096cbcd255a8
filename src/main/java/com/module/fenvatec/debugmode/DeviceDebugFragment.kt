/*
 * Runs the device debug settings screen. It requests the allowed range and the current debug
 * values from the device and shows items in a RecyclerView. It also watches a numeric entry field
 * and offers a save action in the toolbar. Requests go to the status API and their results are
 * written into the shared DebugDataStore by consumer classes. The fragment reacts through the
 * LiveData observers registered in onViewCreated. The store comes from the activity-scoped view
 * model, and the fragment's own DeviceDebugViewModel is built around that same store, so both see
 * one state. The back action goes through handleExit.
 */
package com.module.fenvatec.debugmode

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.core.manager.CoreManager
import app.device.settings2.DebugRangeParser
import app.device.settings2.DeviceDebugParser
import app.device.settings2.EmptyResponseMapper
import app.device.settings2.FlaggedResultMapper
import app.json2.Json
import app.fenvatec.debugmode.listener.DebugDataCallback
import app.fenvatec.debugmode.listener.DebugRangeCallback
import app.fenvatec.debugmode.listener.DeviceDebugDataConsumer
import app.fenvatec.debugmode.listener.DeviceDebugRangeConsumer
import app.fenvatec.debugmode.listener.ErrorLogConsumer
import app.fenvatec.debugmode.listener.ErrorStateLogConsumer
import app.fenvatec.debugmode.listener.FinishActivityClickListener
import app.fenvatec.debugmode.listener.ItemListObserver
import app.fenvatec.debugmode.listener.LoadingFailedInflateListener
import app.fenvatec.debugmode.listener.ReloadClickListener
import app.fenvatec.debugmode.listener.SaveResultCallback
import app.fenvatec.debugmode.listener.ShowVisibilityCallback
import app.fenvatec.debugmode.listener.SshPortWatcher
import app.fenvatec.debugmode.listener.ToggleLoadingCallback
import app.fenvatec.debugmode.listener.ToolbarColorObserver
import app.fenvatec.debugmode.listener.ViewModelClickListener
import app.fenvatec.debugmode.listener.ViewModelRefreshClickListener
import app.ui.model.ValueHolder
import app.dialog.message.MessageDialogBuilder
import com.module.base.BaseFragment
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.QuickItemAdapter
import com.module.fenvatec.databinding.FragmentDeviceDebugBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import com.module.fenvatec.fragment.adapter.ExpandDivider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.core.DataApiManager

class DeviceDebugFragment : BaseFragment() {

    companion object {
        const val defaultCode = 0
    }

    lateinit var binding: FragmentDeviceDebugBinding
    lateinit var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding
    lateinit var mAdapter: QuickItemAdapter
    lateinit var mDivider: ExpandDivider

    /**
     * Scoped to the host activity, so it survives this fragment and supplies the store that the
     * activity filled with the device id.
     */
    private val activityViewModel by activityViewModels<DeviceDebugActViewModel>()

    /**
     * The factory passes the activity's store into a fragment-scoped DeviceDebugViewModel. Without
     * it, the default factory could not supply the constructor argument.
     */
    val viewModel by viewModels<DeviceDebugViewModel> { ViewModelFactory(activityViewModel.repository, this) }

    /**
     * This is the largest valid TCP/UDP port number. It is public and mutable, so helper classes
     * given this fragment can read or change it.
     */
    var maxPort = 65535

    /**
     * Starts two independent requests, Range and then Get. They are not chained, so their replies
     * may arrive in either order. Because observeOn comes before the map steps, only the network
     * call runs on the io scheduler, and the parsing and mapping run on the main thread.
     */
    fun loadData() {
        val rangeRepository = viewModel.repository
        // CoreManager.instance must already exist, or !! throws here.
        val rangeHelper = CoreManager.instance!!.plainMarkerThree
        val rangeDid = rangeRepository.did
        // The Range request carries only the endpoint path and an empty data body.
        val rangeParam = Json.toJson(
            createDeviceParamRequest(
                "/API/DeviceDebug/Range",
                DeviceParamRequestBody(data = EmptyData())
            )
        )
        DataApiManager.apiManager.statusApi.requestDeviceParam(rangeDid, rangeParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(DebugRangeParser(rangeHelper))
            .map(EmptyResponseMapper.INSTANCE)
            .subscribe(DeviceDebugRangeConsumer(rangeRepository), ErrorLogConsumer(rangeRepository))

        val repository = viewModel.repository
        // Marks the Get request as in progress before it is sent. The toggleStateLive observer
        // hands state changes to ToggleLoadingCallback.
        repository.toggleState.value = ValueHolder(true)
        val helper = CoreManager.instance!!.plainMarkerThree
        val did = repository.did
        val request = createDeviceParamRequest(
            "/API/DeviceDebug/Get",
            DeviceParamRequestBody(data = EmptyData())
        )
        DataApiManager.apiManager.statusApi.requestDeviceParam(did, Json.toJson(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(DeviceDebugParser(helper))
            .map(FlaggedResultMapper(helper))
            .subscribe(DeviceDebugDataConsumer(repository), ErrorStateLogConsumer(repository))
    }

    /**
     * Leaves at once when hasChanges is false, which includes the case where either data copy is
     * still null. Otherwise it asks before leaving.
     */
    fun handleExit() {
        if (viewModel.hasChanges()) MessageDialogBuilder(requireContext(), 17).apply {
            create()
            setMessageResource(R.string.remote_setting_data_changed)
            setPositiveButton(
                R.string.remote_setting_exit,
                listener = FinishActivityClickListener(this@DeviceDebugFragment)
            )
            setNegativeButton(
                R.string.remote_setting_save,
                listener = ViewModelRefreshClickListener(this@DeviceDebugFragment)
            )
            // With this set, the dialog cannot be dismissed by tapping outside it, so the user
            // must pick one of the two buttons.
            setCancelable(false)
        }.show() else requireActivity().finish()
    }

    /** onCreateView */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root gets no layout params from a container.
        binding = FragmentDeviceDebugBinding.inflate(inflater)
        // When the stub is inflated, LoadingFailedInflateListener receives the inflated view.
        binding.stubView.setOnInflateListener(LoadingFailedInflateListener(this@DeviceDebugFragment))
        return binding.root
    }

    /** onViewCreated */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.ivStart.setOnClickListener(
            ReloadClickListener(this@DeviceDebugFragment)
        )
        binding.appBar.tvTitle.setText(R.string.remote_setting_debug_mode)
        binding.appBar.tvEnd.apply {
            visibility = View.VISIBLE
            setText(R.string.remote_setting_save)
            setOnClickListener(ViewModelClickListener(this@DeviceDebugFragment))
            // The save action starts disabled, and nothing in this method enables it.
            isEnabled = false
        }
        // In this list, view type 9 counts as a footer and view types 100 and 101 count as
        // headers. The divider treats these types as footers and headers.
        mDivider = object : ExpandDivider(requireContext(), 1) {
            override fun isFooterViewType(viewType: Int) = viewType == 9
            override fun isHeaderViewType(viewType: Int) =
                viewType == 101 || viewType == 100
        }
        // The adapter starts with no data, and ItemListObserver fills it from viewModel.items.
        mAdapter = QuickItemAdapter(null)
        binding.recyclerView.addItemDecoration(mDivider)
        binding.recyclerView.adapter = mAdapter
        // The requests start before the observers below are attached. Replies come back through
        // the main-thread scheduler, so they arrive only after this method has returned and the
        // observers are in place.
        loadData()
        viewModel.items.observe(
            viewLifecycleOwner,
            ItemListObserver(this@DeviceDebugFragment)
        )
        viewModel.repository.toggleStateLive.observe(
            viewLifecycleOwner,
            EventObserver(ToggleLoadingCallback(this@DeviceDebugFragment))
        )
        viewModel.repository.debugDataStateLive.observe(
            viewLifecycleOwner,
            EventObserver(DebugDataCallback(this@DeviceDebugFragment))
        )
        viewModel.repository.rangeDataStateLive.observe(
            viewLifecycleOwner,
            EventObserver(DebugRangeCallback(this@DeviceDebugFragment))
        )
        viewModel.repository.messageStateLive.observe(
            viewLifecycleOwner,
            EventObserver(ShowVisibilityCallback(this@DeviceDebugFragment))
        )
        viewModel.repository.saveStateLive.observe(
            viewLifecycleOwner,
            EventObserver(SaveResultCallback(this@DeviceDebugFragment))
        )
        viewModel.dirty.observe(
            viewLifecycleOwner,
            ToolbarColorObserver(this@DeviceDebugFragment)
        )
        // This limits the keyboard to digits. SshPortWatcher then receives every text change
        // together with the binding.
        binding.editLayout.getEditTextView().inputType = InputType.TYPE_CLASS_NUMBER
        binding.editLayout.getEditTextView().addTextChangedListener(
            SshPortWatcher(binding, this@DeviceDebugFragment)
        )
        // Routes the back action through the same unsaved-changes check.
        registerBackHandler {
            handleExit()
        }
    }
}
