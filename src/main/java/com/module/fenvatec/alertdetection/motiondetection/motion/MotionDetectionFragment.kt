/*
 * Shows and edits a device's motion detection settings in a list, with an enable switch and a save
 * action. loadData takes the range and channel from the view model's repository when they are
 * cached and otherwise requests them from the device; it zips the two results and publishes them
 * through the view model's events. The fragment observes the view model's channel, save and error
 * values: it builds list items, shows or hides the content and a retry layout, and finishes the
 * activity once a save succeeds. The back button and the title's start button finish at once when
 * the view model reports no data, and otherwise ask whether to save first.
 */
package com.module.fenvatec.alertdetection.motiondetection.motion

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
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
import app.json2.Json
import app.result.Result
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import app.ui.model.ValueHolder as Event
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.GroupDivider
import com.module.fenvatec.base.QuickNodeAdapter
import fenvatec.adapter.items.NodeListProvider
import com.module.fenvatec.databinding.FragmentMotionDetectionBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import app.core.DataApiManager
import app.device.settings2.DetectionParser
import app.device.settings2.ReasonResultMapper
import app.device.settings2.ExposureRangeParser
import app.motion.detection.MotionDetectionActivityZoneResultCallback
import app.motion.detection.MotionDetectionCheckedListener
import app.motion.detection.MotionDetectionErrorConsumer2
import app.motion.detection.MotionDetectionItemClickListener
import app.motion.detection.MotionDetectionLoadConsumer
import app.motion.detection.MotionDetectionRangeMapper
import app.motion.detection.MotionDetectionTextColorObserver
import app.motion.detection.MotionListHandler
import app.dialog.message.MessageDialogBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MotionDetectionFragment : BaseFenvaTecFragment() {

    /**
     * Scoped to the host activity, so it is shared with anything else using the same activity; its
     * deviceState seeds this fragment's own view model.
     */
    val activityViewModel: MotionDetectionActViewModel by activityViewModels()

    /**
     * Created lazily through ViewModelFactory, so the activity view model is only read on the
     * first access of viewModel.
     */
    val viewModel: MotionDetectionViewModel by viewModels {
        ViewModelFactory(activityViewModel.deviceState, this)
    }

    lateinit var binding: FragmentMotionDetectionBinding

    lateinit var quickNodeAdapter: QuickNodeAdapter
    lateinit var mSimpleItemAdapter: BaseNodeAdapter
    private lateinit var groupDivider: GroupDivider
    private val data = ArrayList<Any>()

    lateinit var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding

    /**
     * True while the list and divider are shown; it lets a later successful channel restore them
     * after an error hid them.
     */
    private var visibleFlag = true
    var expanded = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentMotionDetectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBarBinding = binding.appBar
        appBarBinding.run {
            tvTitle.setText(R.string.remote_setting_motion_detection)
            layoutStart.setOnClickListener {
                // The title's start button goes through the activity's back handling rather than
                // finishing directly.
                requireActivity().onBackPressed()
            }
            tvEnd.setText(R.string.remote_setting_save)
            tvEnd.visibility = View.VISIBLE
            tvEnd.setOnClickListener {
                viewModel.saveMotionDetection()
            }
        }
        binding.detectionList.layoutManager = LinearLayoutManager(requireContext())
        groupDivider = object : GroupDivider(requireContext(), 1) {
            // Item types 100 and 101 are drawn as groups
            override fun isGroupType(type: Int): Boolean {
                return type == 101 || type == 100
            }
        }
        binding.detectionList.addItemDecoration(groupDivider)
        // The listener runs when the stub first inflates, which happens when an error sets it
        // VISIBLE; retry calls loadData again, which only requests what the repository has not
        // cached.
        binding.firstStub.setOnInflateListener { _, inflated ->
            loadingFailedBinding = LayoutFenvaTecLoadingFailedBinding.bind(inflated)
            loadingFailedBinding.btnRetry.setOnClickListener {
                loadData()
            }
        }

        // This adapter only registers child-click ids and is handed to NodeListProvider; the
        // RecyclerView itself gets quickNodeAdapter below.
        mSimpleItemAdapter = QuickNodeAdapter(null).apply {
            addChildClickViewIds(R.id.iv_check, R.id.tv_check, R.id.iv_check_expand)
        }
        // Only clicks on the ids registered above reach the item click listener, together with the
        // adapter position.
        mSimpleItemAdapter.setOnItemChildClickListener(MotionDetectionItemClickListener(this))
        val quickProvider = NodeListProvider().apply {
            nodeAdapter = mSimpleItemAdapter
        }
        quickNodeAdapter = QuickNodeAdapter(null, quickProvider)
        binding.detectionList.adapter = quickNodeAdapter

        // Loading starts here, before the observers below are registered.
        loadData()

        binding.enableSwitch.setOnCheckedChangeListener(MotionDetectionCheckedListener(this))
        // Setting isChecked fires the checked listener registered just above whenever the state
        // actually changes.
        viewModel.motionEnabled.observe(viewLifecycleOwner, EventObserver<Boolean> {
            binding.enableSwitch.isChecked = it
        })

        viewModel.repository.changes.observe(viewLifecycleOwner, MotionDetectionTextColorObserver(this))
        // The launcher is registered here and handed to MotionListHandler, so list handling can
        // start an activity whose result reaches MotionDetectionActivityZoneResultCallback.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MotionDetectionActivityZoneResultCallback(this) as ActivityResultCallback<ActivityResult>)
        viewModel.items.observe(viewLifecycleOwner, EventObserver(MotionListHandler(this, launcher)))

        // True shows the loading indicator and false dismisses it.
        viewModel.saveState.observe(viewLifecycleOwner, EventObserver<Boolean> {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        // An error only shows a short toast; a success only dismisses loading.
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver<Result<String>> {
            when (it) {
                is Result.Error -> {
                    Toast.makeText(requireContext(), it.exception.message, Toast.LENGTH_SHORT).show()
                }
                is Result.Success -> {
                    dismissLoading()
                }
                else -> {}
            }
        })

        // An error hides the list and divider and shows the retry stub; a success builds the items
        // and re-shows the content only if an earlier error hid it.
        viewModel.channel.observe(viewLifecycleOwner, EventObserver<Result<MotionDetectionData.ChannelBean>> {
            when (it) {
                is Result.Error -> {
                    setContentVisible(false)
                    visibleFlag = false
                    binding.firstStub.visibility = View.VISIBLE
                }
                is Result.Success -> {
                    viewModel.buildItems(it.data)
                    if (!visibleFlag) {
                        setContentVisible(true)
                        visibleFlag = true
                    }
                }
                else -> {}
            }
        })

        // A failed save keeps the user on the screen with a toast; a successful one closes the
        // activity.
        viewModel.saveEvent.observe(viewLifecycleOwner, EventObserver<Result<EmptyData>> {
            when (it) {
                is Result.Error -> {
                    Toast.makeText(requireContext(), it.exception.message, Toast.LENGTH_SHORT).show()
                }
                is Result.Success -> {
                    requireActivity().finish()
                }
                else -> {}
            }
        })

        // With no data from hasData the activity closes directly; otherwise the save dialog
        // decides.
        registerBackHandler {
            if (!viewModel.hasData()) {
                requireActivity().finish()
            } else {
                showSaveDialog()
            }
        }
    }

    /**
     * Has three paths. When originalChannel and rangeData are both cached, the channel is
     * published at once with no loading event. Otherwise loading is flagged and each side is
     * either cached or requested. For example, with rangeData cached but data null, only the Get
     * request goes out, and zip emits once that reply arrives.
     */
    fun loadData() {
        val repository = viewModel.repository
        val event = viewModel.channelEvent
        val loadEvent = viewModel.loadEvent
        val errorEvent = viewModel.errorEvent
        // Channel and range are both cached: publish the channel without requesting again
        if (repository.originalChannel != null && repository.rangeData != null) {
            event.value = Event(Result.Success(repository.originalChannel!!))
        } else {
            loadEvent.value = Event(true)
            // The range is wrapped in Observable.just when cached, so zip still gets one emission
            // from each side.
            val rangeObservable: Observable<Result<MotionDetectionRangeData>> = if (repository.rangeData != null) {
                Observable.just(Result.Success(repository.rangeData!!))
            } else {
                val request = createDeviceParamRequest(
                    "/API/AlertDetection/MotionDetection/Range",
                    DeviceParamRequestBody(data = EmptyData())
                )
                // subscribeOn moves the request to the IO scheduler; the parsers come after
                // observeOn, so they run on the main thread.
                DataApiManager.apiManager.statusApi
                    .requestDeviceParam(repository.message, Json.toJson(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ExposureRangeParser.INSTANCE)
                    .map(ReasonResultMapper.INSTANCE) as Observable<Result<MotionDetectionRangeData>>
            }
            val channelObservable: Observable<Result<MotionDetectionData>> = if (repository.data != null) {
                Observable.just(Result.Success(repository.data!!))
            } else {
                val request = createDeviceParamRequest(
                    "/API/AlertDetection/MotionDetection/Get",
                    DeviceParamRequestBody(data = EmptyData())
                )
                DataApiManager.apiManager.statusApi
                    .requestDeviceParam(repository.message, Json.toJson(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(DetectionParser.INSTANCE)
                    .map(ReasonResultMapper.INSTANCE) as Observable<Result<MotionDetectionData>>
            }
            // Waits for both the range and the channel results; the range is kept by the mapper.
            // Each side is either a cached value wrapped in Observable.just or
            // a network call, so a retry only requests what is still missing.
            repository.subscription = Observable.zip(
                rangeObservable,
                channelObservable,
                MotionDetectionRangeMapper(repository)
            ).subscribe(MotionDetectionLoadConsumer(loadEvent, repository, errorEvent, event),
                MotionDetectionErrorConsumer2(loadEvent, repository, errorEvent))
        }
    }

    /**
     * GONE removes the list and divider from layout instead of only hiding them, so the retry stub
     * can take their space.
     */
    fun setContentVisible(visible:Boolean){
        if(visible){
            binding.detectionList.visibility=View.VISIBLE
            binding.divider.visibility=View.VISIBLE
        }else{
            binding.detectionList.visibility=View.GONE
            binding.divider.visibility=View.GONE
        }
    }

    /**
     * Shown on back press when there is data: "exit" closes without saving, and the save button
     * runs the same save as the app bar. Because it is not cancelable, one of the two buttons must
     * be chosen.
     */
    fun showSaveDialog() {
        MessageDialogBuilder(requireContext(), Gravity.CENTER).apply {
            // The dialog is created before its message and buttons are set.
            create()
            setMessageResource(R.string.remote_setting_data_changed)
            setPositiveButton(R.string.remote_setting_exit) {
                requireActivity().finish()
            }
            setNegativeButton(R.string.remote_setting_save) {
                viewModel.saveMotionDetection()
            }
            setCancelable(false)
            show()
        }
    }
}
