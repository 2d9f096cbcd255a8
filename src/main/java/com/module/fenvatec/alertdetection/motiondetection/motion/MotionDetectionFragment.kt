package com.module.fenvatec.alertdetection.motiondetection.motion

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseNodeAdapter
import app.core.manager.CoreManager
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.MotionDetectionData
import com.module.core.bean.param.MotionDetectionRangeData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.core.json.JsonHelper
import app.result.Result
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import com.module.fenvatec.base.Event
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.GroupDivider
import com.module.fenvatec.base.QuickNodeAdapter
import fenvatec.adapter.items.NodeListProvider
import com.module.fenvatec.databinding.FragmentMotionDetectionBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import app.core.DataApiManager
import app.dialog.message.MessageDialogBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class MotionDetectionFragment : BaseFenvaTecFragment() {

    private val activityViewModel: MotionDetectionActViewModel by activityViewModels()

    /**
     * The factory reads deviceState from the activity-scoped view model, so both share the same
     * device state.
     */
    private val viewModel: MotionDetectionViewModel by viewModels {
        ViewModelFactory(activityViewModel.deviceState, this)
    }

    private lateinit var binding: FragmentMotionDetectionBinding

    private lateinit var quickNodeAdapter: QuickNodeAdapter
    private lateinit var mSimpleItemAdapter: BaseNodeAdapter
    private lateinit var groupDivider: GroupDivider
    private val data = ArrayList<Any>()

    private lateinit var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding

    private var visibleFlag = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMotionDetectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBarBinding = binding.appBar
        appBarBinding.run {
            tvTitle.setText(R.string.remote_setting_motion_detection)
            layoutStart.setOnClickListener {
                requireActivity().onBackPressed()
            }
            tvEnd.setText(R.string.remote_setting_save)
            tvEnd.visibility = View.VISIBLE
            tvEnd.setOnClickListener {
                viewModel.save()
            }
        }
        binding.motionDetectionRv.layoutManager = LinearLayoutManager(requireContext())
        groupDivider = object : GroupDivider(requireContext(), 1) {
            // Item types 100 and 101 are drawn as groups
            override fun isGroupType(type: Int): Boolean {
                return type == 101 || type == 100
            }
        }
        binding.motionDetectionRv.addItemDecoration(groupDivider)
        // layoutLoadingFailed is inflated only the first time it is made visible.
        // loadingFailedBinding is set at that point and must not be read earlier. Its button
        // retries the whole load.
        binding.layoutLoadingFailed.setOnInflateListener { _, inflated ->
            loadingFailedBinding = LayoutFenvaTecLoadingFailedBinding.bind(inflated)
            loadingFailedBinding.btn.setOnClickListener {
                loadData()
            }
        }

        mSimpleItemAdapter = QuickNodeAdapter(null).apply {
            addChildClickViewIds(R.id.iv_check, R.id.tv_check, R.id.iv_check_expand)
        }
        // Only clicks on the ids registered above reach the view model, together with the adapter
        // position.
        mSimpleItemAdapter.setOnItemChildClickListener { _, view, position ->
            viewModel.onClick(view.id, position)
        }
        val quickProvider = NodeListProvider().apply {
            setChildAdapter(mSimpleItemAdapter)
        }
        quickNodeAdapter = QuickNodeAdapter(null, quickProvider)
        binding.motionDetectionRv.adapter = quickNodeAdapter

        loadData()

        binding.motionDetectionSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.enableArmingPeriod(isChecked)
        }
        viewModel.motionEnabled.observe(viewLifecycleOwner, EventObserver {
            binding.motionDetectionSwitch.isChecked = it
        })

        viewModel.repository.changes.observe(viewLifecycleOwner) {
            binding.tvMotionDetection.setTextColor(it)
        }
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.handleActivityResult(result)
        }
        viewModel.startActivityEvent.observe(viewLifecycleOwner, EventObserver {
            launcher.launch(it)
        })

        viewModel.saveState.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Result.Failure -> {
                    Toast.makeText(requireContext(), it.throwable.message, Toast.LENGTH_SHORT).show()
                }
                is Result.Success -> {
                    // A Success on the error channel only closes the progress dialog opened by
                    // saveState.
                    dismissProgressDialog()
                }
            }
        })

        viewModel.channel.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Result.Failure -> {
                    setContentVisible(false)
                    visibleFlag = false
                    binding.layoutLoadingFailed.visibility = View.VISIBLE
                }
                is Result.Success -> {
                    // Replaces every node with ones built from the new channel and expands all
                    // groups so the child items are visible right away.
                    quickNodeAdapter.setNewInstance(viewModel.createNodes(it.data))
                    quickNodeAdapter.expandAll()
                    // visibleFlag tracks whether a failure hid the content. A success shows the
                    // list again only if it was hidden.
                    if (!visibleFlag) {
                        setContentVisible(true)
                        visibleFlag = true
                    }
                }
            }
        })

        viewModel.saveEvent.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Result.Failure -> {
                    Toast.makeText(requireContext(), it.throwable.message, Toast.LENGTH_SHORT).show()
                }
                is Result.Success -> {
                    // A successful save closes the whole activity, not just this fragment.
                    requireActivity().finish()
                }
            }
        })

        // Back finishes at once when nothing changed; otherwise the user must choose between
        // exiting and saving.
        addOnBackPressed {
            if (!viewModel.isDataChanged()) {
                requireActivity().finish()
            } else {
                showSaveDialog()
            }
        }
    }

    private fun loadData() {
        val repository = viewModel.repository
        val event = viewModel.channelEvent
        val loadEvent = viewModel.loadEvent
        val errorEvent = viewModel.errorEvent
        // Channel and range are both cached: publish the channel without requesting again
        if (repository.mChannel != null && repository.mRangeData != null) {
            event.value = Event(Result.Success(repository.mChannel!!))
        } else {
            loadEvent.value = Event(true)
            // The range is cached on its own, so a retry after a failed channel request reuses the
            // range that already arrived.
            val rangeObservable: Observable<Result<MotionDetectionRangeData>> = if (repository.mRangeData != null) {
                Observable.just(Result.Success(repository.mRangeData!!))
            } else {
                val api = CoreManager.instance!!.deviceParamApi
                val request = createDeviceParamRequest(
                    "/API/AlertDetection/MotionDetection/Range",
                    DeviceParamRequestBody(data = EmptyData())
                )
                // Requests run on the io scheduler but are delivered on the main thread. Together
                // with the synchronous Observable.just branch, this means the zip callbacks below
                // also run on the main thread, which setting LiveData .value requires.
                DataApiManager.apiManager.fenvaTecService
                    .getMotionDetectionRange(repository.mDid, JsonHelper.toRequestBody(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response -> response.body }
                    .map { body -> api.parseRangeResult(body) }
            }
            val channelObservable: Observable<Result<MotionDetectionData>> = if (repository.mAllChannelData != null) {
                Observable.just(Result.Success(repository.mAllChannelData!!))
            } else {
                val api = CoreManager.instance!!.deviceParamApi
                val request = createDeviceParamRequest(
                    "/API/AlertDetection/MotionDetection/Get",
                    DeviceParamRequestBody(data = EmptyData())
                )
                DataApiManager.apiManager.fenvaTecService
                    .getMotionDetection(repository.mDid, JsonHelper.toRequestBody(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response -> response.body }
                    .map { body -> api.parseMotionDetectionResult(body) }
            }
            // Waits for both the range and the channel results and merges them with
            // repository.combine. Each side is either a cached value wrapped in Observable.just or
            // a network call, so a retry only requests what is still missing.
            repository.mDisposable = Observable.zip(
                rangeObservable,
                channelObservable,
                BiFunction<Result<MotionDetectionRangeData>, Result<MotionDetectionData>, Result<MotionDetectionData.ChannelBean>> { rangeResult, dataResult ->
                    repository.combine(rangeResult, dataResult)
                }
            ).subscribe({ result ->
                loadEvent.value = Event(false)
                when (result) {
                    is Result.Success -> {
                        // Caching the merged channel here lets the next loadData take the cached
                        // path above.
                        repository.mChannel = result.data
                        event.value = Event(result)
                    }
                    is Result.Failure -> {
                        // A failed combine goes to both events: errorEvent for the message, and
                        // the channel event so the loading-failed layout is shown.
                        errorEvent.value = Event(Result.Failure(result.throwable))
                        event.value = Event(result)
                    }
                }
            }, { throwable ->
                loadEvent.value = Event(false)
                repository.mDisposable = null
                errorEvent.value = Event(Result.Failure(throwable))
            })
        }
    }

    private fun setContentVisible(visible:Boolean){
        if(visible){
            binding.motionDetectionRv.visibility=View.VISIBLE
            binding.motionDetectionDivideLine.visibility=View.VISIBLE
        }else{
            binding.motionDetectionRv.visibility=View.GONE
            binding.motionDetectionDivideLine.visibility=View.GONE
        }
    }

    private fun showSaveDialog() {
        MessageDialogBuilder(requireContext(), Gravity.CENTER).apply {
            create()
            setMessageResource(R.string.remote_setting_data_changed)
            setPositiveButton(R.string.remote_setting_exit) { _, _ ->
                requireActivity().finish()
            }
            // Saves first and finishes the activity only from the save callback.
            setNegativeButton(R.string.remote_setting_save) { _, _ ->
                viewModel.save { requireActivity().finish() }
            }
            // The dialog cannot be dismissed without a choice, so the back press never falls
            // through silently.
            setCancelable(false)
            show()
        }
    }
}
