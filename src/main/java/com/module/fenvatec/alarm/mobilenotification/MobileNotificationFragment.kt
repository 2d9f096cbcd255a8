/*
 * Shows and edits a device's mobile notification settings as a two-level list. It sets up the
 * toolbar and a RecyclerView whose outer adapter holds a nested item adapter. It then loads the
 * data, either from what the repository already holds or by two device-parameter requests that are
 * zipped together. Results reach the screen only through the view model's LiveData events, each
 * handled by a separate handler object. Leaving the screen goes through confirmExit, which checks
 * for unsaved changes.
 */
package com.module.fenvatec.alarm.mobilenotification

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.GroupDivider
import com.module.fenvatec.base.QuickItemAdapter
import com.module.fenvatec.base.SimpleItemAdapter
import com.module.fenvatec.databinding.FragmentMobileNotificationBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.settings2.DetectionRangeParser
import app.device.settings2.RangeResponseMapper
import app.device.settings2.SettingsResponseMapper
import app.device.settings2.VerificationParser
import app.json2.Json
import app.device.settings2.ReasonResultMapper
import app.fenvatec.mobilenotification.handlers.CheckItemClickListener
import app.fenvatec.mobilenotification.handlers.ConfirmClickListener
import app.fenvatec.mobilenotification.handlers.ErrorEventObserver
import app.fenvatec.mobilenotification.handlers.FinishClickListener
import app.fenvatec.mobilenotification.handlers.LoadErrorLogConsumer
import app.fenvatec.mobilenotification.handlers.LoadFailedInflateListener
import app.fenvatec.mobilenotification.handlers.LoadResultConsumer
import app.fenvatec.mobilenotification.handlers.LoadStateObserver
import app.fenvatec.mobilenotification.handlers.NotificationListHandler
import app.fenvatec.mobilenotification.handlers.QueryEventObserver
import app.fenvatec.mobilenotification.handlers.RangeZipFunction
import app.fenvatec.mobilenotification.handlers.RefreshClickListener
import app.fenvatec.mobilenotification.handlers.SaveClickListener
import app.fenvatec.mobilenotification.handlers.SaveEventObserver
import app.fenvatec.mobilenotification.handlers.ToolbarColorObserver
import app.result.Result
import app.ui.model.ValueHolder
import app.dialog.message.MessageDialogBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class MobileNotificationFragment : BaseFenvaTecFragment() {
    private val tag = "MobileNotificationFragment"

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMobileNotificationBinding
    var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding? = null

    private val activityViewModel by activityViewModels<MobileNotificationActViewModel>()
    /**
     * The factory reads activityViewModel.state, so this fragment-scoped view model is built on
     * state shared with the activity; it is created lazily on first access and needs the fragment
     * attached.
     */
    val viewModel by viewModels<MobileNotificationViewModel> {
        MobileNotificationViewModelFactory(activityViewModel.state, this@MobileNotificationFragment)
    }

    lateinit var mDivider: GroupDivider
    lateinit var mAdapter: QuickItemAdapter
    lateinit var mSimpleItemAdapter: SimpleItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMobileNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.ivStart.setOnClickListener(ConfirmClickListener(this))
        binding.appBar.tvEnd.apply {
            visibility = View.VISIBLE
            setText(R.string.remote_setting_save)
            setOnClickListener(RefreshClickListener(this@MobileNotificationFragment))
            // Starts disabled, and nothing in this method enables it again.
            isEnabled = false
        }
        binding.appBar.tvTitle.setText(R.string.remote_setting_mobile_notification_title)

        binding.notificationList.layoutManager =
            LinearLayoutManager(requireContext())
        mDivider = object : GroupDivider(requireContext(), LinearLayout.VERTICAL) {
            // Only item view types 100, 101 and 102 count as group rows for the divider.
            override fun isGroupType(type: Int) = type == 101 || type == 100 || type == 102
        }
        binding.notificationList.addItemDecoration(mDivider)

        // Registered before the stub is inflated, so the listener runs when the stub is later
        // inflated.
        binding.emptyStub.setOnInflateListener(LoadFailedInflateListener(this))

        mAdapter = QuickItemAdapter(null)
        binding.notificationList.adapter = mAdapter

        // The nested adapter gets the view lifecycle owner rather than the fragment, so its
        // observers follow the view's lifetime.
        mSimpleItemAdapter = SimpleItemAdapter(null, viewLifecycleOwner)
        mAdapter.setSimpleAdapter(mSimpleItemAdapter)

        mAdapter.setDivider(mDivider)
        // Taps on either the check icon or its text go to the same CheckItemClickListener.
        mSimpleItemAdapter.addChildClickViewIds(R.id.iv_check, R.id.tv_check)
        mSimpleItemAdapter.setOnItemChildClickListener(CheckItemClickListener(this))

        // Runs before the observers below are registered; LiveData still delivers its latest value
        // once an observer becomes active, so a value published synchronously on the cached path
        // is not lost.
        loadData()

        viewModel.schedules.observe(viewLifecycleOwner, EventObserver(NotificationListHandler(this)))
        viewModel.loading.observe(viewLifecycleOwner, EventObserver(LoadStateObserver(this)))
        viewModel.error.observe(viewLifecycleOwner, EventObserver(ErrorEventObserver(this)))
        viewModel.notificationDataResult.observe(viewLifecycleOwner, EventObserver(QueryEventObserver(this)))
        viewModel.saveResult.observe(viewLifecycleOwner, EventObserver(SaveEventObserver(this)))

        // Observed without EventObserver, so every change in hasChanges reaches the handler, not
        // just a one-time event.
        viewModel.repository.hasChanges.observe(viewLifecycleOwner, ToolbarColorObserver(this))

        // The back press goes through the same unsaved-changes check as the toolbar's start icon.
        registerBackHandler { confirmExit() }
    }

    fun loadData() {
        with(viewModel) {
            val repository = repository
            val notificationDataEvent = mutableNotificationData
            val loadingEvent = mutableLoading
            val errorResultEvent = mutableError

            // Both parts cached: publish them directly, otherwise fetch whatever is missing.
            val existingData = repository.data
            // Both pieces must be cached to skip the network. The data is published as a Success,
            // and the loading event is never set on this path.
            if (existingData != null && repository.rangeData != null) {
                notificationDataEvent.value = ValueHolder(Result.Success(existingData))
                return
            }

            // From here on at least one request is sent. For example, with data cached but
            // rangeData null, only the Range request goes out.
            loadingEvent.value = ValueHolder(true)
            val rangeObs = repository.rangeData?.let { cachedRange ->
                Observable.just(Result.Success(cachedRange) as Result<*>)
            } ?: run {
                val did = repository.did
                val data = EmptyData()
                val request = createDeviceParamRequest("/API/AlarmManagement/MobileNotification/Range", DeviceParamRequestBody(data = data))
                // The request runs on the IO scheduler and is parsed on the main thread. The cast
                // lets the network branch and the cached branch share the Observable<Result<*>>
                // type that zip needs.
                DataApiManager.apiManager.statusApi.requestDeviceParam(did, Json.toJson(request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DetectionRangeParser.INSTANCE).map(ReasonResultMapper.INSTANCE) as Observable<Result<*>>
            }
            val dataObs = repository.data?.let { cachedData ->
                Observable.just(Result.Success(cachedData) as Result<*>)
            } ?: run {
                val did = repository.did
                val data = EmptyData()
                val request = createDeviceParamRequest("/API/AlarmManagement/MobileNotification/Get", DeviceParamRequestBody(data = data))
                // Same request pattern as the range branch, but with the Get path and
                // VerificationParser doing the parsing.
                DataApiManager.apiManager.statusApi.requestDeviceParam(did, Json.toJson(request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(VerificationParser.INSTANCE).map(ReasonResultMapper.INSTANCE) as Observable<Result<*>>
            }
            // zip waits for one emission from each source, so a cached side emits at once and the
            // result waits on the other. Success and failure both receive the loading and error
            // events. The disposable is kept on the repository.
            repository.queryDisposable = Observable.zip(rangeObs, dataObs, RangeZipFunction(repository, errorResultEvent)).subscribe(LoadResultConsumer(loadingEvent, repository, notificationDataEvent, errorResultEvent), LoadErrorLogConsumer(loadingEvent, errorResultEvent, repository))
        }
    }

    fun confirmExit() {
        // Without changes the activity finishes at once, with no dialog.
        val isModified = viewModel.isModified()
        if (!isModified) {
            requireActivity().finish()
            return
        }
        MessageDialogBuilder(requireContext(), Gravity.CENTER).apply {
            create()
            setMessageResource(R.string.remote_setting_data_changed)
            // The positive button exits and the negative button saves.
            setPositiveButton(
                R.string.remote_setting_exit, listener = FinishClickListener(this@MobileNotificationFragment)
            )
            setNegativeButton(
                R.string.remote_setting_save, listener = SaveClickListener(this@MobileNotificationFragment)
            )
            // Made non-cancelable, so the dialog is meant to be closed only through one of its two
            // buttons.
            setCancelable(false)
            show()
        }
    }
}
