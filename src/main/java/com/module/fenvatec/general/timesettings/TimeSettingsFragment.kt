/*
 * Shows a device's time settings in a grouped RecyclerView and lets the user edit and save them,
 * keeping all data in a TimeSettingsStore shared with the activity's view model. Each onResume
 * calls loadTimeSettings, which either merges saved params into cached settings or combines a
 * range lookup with the device's system time. Store states are observed by helper objects that get
 * this fragment and reach its views through the getters at the end. Leaving goes through
 * confirmExitOrSave.
 */
package com.module.fenvatec.general.timesettings

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.manager.CoreManager
import app.result.Result
import app.device.settings2.OwnedSuccessMapperJ
import app.device.settings2.RangeSettingsParser
import app.json2.Json
import app.ui.model.ValueHolder
import fenvatec.timesettings.LoadingStateHandler
import fenvatec.timesettings.ProgressVisibilityHandler
import fenvatec.timesettings.SaveResultCallback
import fenvatec.timesettings.TimeFormatClickListener
import fenvatec.timesettings.TimeSettingsColorObserver
import fenvatec.timesettings.TimeSettingsFinishClickListener
import fenvatec.timesettings.TimeSettingsItemsBuilder
import fenvatec.timesettings.TimeSettingsListObserver
import fenvatec.timesettings.TimeSettingsRangeCombiner
import fenvatec.timesettings.TimeSettingsRefreshClickListener
import fenvatec.timesettings.TimeSettingsReloadClickListener
import fenvatec.timesettings.TimeSettingsRepositoryErrorHandler
import fenvatec.timesettings.TimeSettingsSaveClickListener
import fenvatec.timesettings.TimeSettingsSuccessHandler
import app.dialog.message.MessageDialogBuilder
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.TimeSettingsData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.GroupDivider
import com.module.fenvatec.base.QuickItemAdapter
import com.module.fenvatec.base.SimpleItemAdapter
import com.module.fenvatec.databinding.FragmentTimeSettingsBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import app.core.DataApiManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TimeSettingsFragment : BaseFenvaTecFragment() {

    private lateinit var _binding: FragmentTimeSettingsBinding
    private lateinit var mAdapter: QuickItemAdapter
    private lateinit var mSimpleItemAdapter: SimpleItemAdapter
    private lateinit var mDivider: GroupDivider

    /**
     * Activity-scoped, so this is the same instance the activity wrote did into in its onCreate.
     */
    private val activityViewModel: TimeSettingsActViewModel by activityViewModels()
    /**
     * The factory hands the activity's store to this fragment-scoped model, so both view models
     * read and write one repository object.
     */
    val viewModel: TimeSettingsViewModel by viewModels {
        TimeSettingsViewModelFactory(activityViewModel.repository, this)
    }

    /**
     * Stays null until the failure stub is inflated; the inflate listener in onCreateView fills
     * it.
     */
    @JvmField
    var _failedBinding: LayoutFenvaTecLoadingFailedBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_time_settings, container, false)
        _binding = FragmentTimeSettingsBinding.bind(view)
        // The failed-load layout is only inflated on demand, so its binding is created in this
        // callback rather than up front.
        _binding.layoutLoadingFailed.setOnInflateListener { _, inflated ->
            inflated.let { view ->
                _failedBinding = LayoutFenvaTecLoadingFailedBinding.bind(view)
            }
        }
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: with settings already cached no request is made; with null
        // settings the device is queried again.
        loadTimeSettings(viewModel.repository.timeSettings)
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        _binding.appBar.ivStart.setOnClickListener(TimeSettingsSaveClickListener(this))
        _binding.appBar.tvEnd.apply {
            visibility = View.VISIBLE
            setText(R.string.remote_setting_save)
            setOnClickListener(TimeSettingsReloadClickListener(this@TimeSettingsFragment))
            isEnabled = false
        }
        _binding.appBar.tvTitle.setText(R.string.remote_setting_time_settings_title)
        _binding.timeSettingsRv.layoutManager = LinearLayoutManager(requireContext())
        // Item types 100 and 101 count as group types for this divider; both adapters below share
        // this divider instance.
        mDivider = object : GroupDivider(requireContext(), 1) {
            override fun isGroupType(groupType: Int): Boolean {
                return groupType == 101 || groupType == 100
            }
        }
        _binding.timeSettingsRv.addItemDecoration(mDivider)
        mAdapter = QuickItemAdapter(null)
        _binding.timeSettingsRv.adapter = mAdapter
        // The simple adapter is nested inside the quick adapter and tied to the view lifecycle;
        // only clicks on iv_check and tv_check reach TimeFormatClickListener.
        mSimpleItemAdapter = SimpleItemAdapter(null, viewLifecycleOwner)
        mAdapter.setSimpleAdapter(mSimpleItemAdapter)
        mAdapter.setDivider(mDivider)
        mSimpleItemAdapter.addChildClickViewIds(R.id.iv_check, R.id.tv_check)
        mSimpleItemAdapter.setOnItemChildClickListener(TimeFormatClickListener(this))

        viewModel.items.observe(viewLifecycleOwner, TimeSettingsListObserver(this))

        // The store states are wrapped in EventObserver, while items above and hasChanges below
        // use plain observers.
        viewModel.repository.timeSettingsState.observe(
            viewLifecycleOwner,
            EventObserver(TimeSettingsItemsBuilder(this))
        )
        viewModel.repository.booleanState.observe(
            viewLifecycleOwner,
            EventObserver(LoadingStateHandler(this))
        )

        viewModel.repository.stringState.observe(
            viewLifecycleOwner,
            EventObserver(ProgressVisibilityHandler(this))
        )
        viewModel.repository.formItemsState.observe(
            viewLifecycleOwner,
            EventObserver(SaveResultCallback(this))
        )
        viewModel.repository.hasChanges.observe(
            viewLifecycleOwner,
            TimeSettingsColorObserver(this)
        )
        registerBackHandler { confirmExitOrSave() }
    }

    fun confirmExitOrSave() {
        val timeSettings = viewModel.repository

        // Compared with equals: when the edited and actual values differ, the user must pick Exit
        // or Save because the dialog cannot be cancelled; when they match, both null included, the
        // whole activity finishes at once.
        if (timeSettings.actualValue != timeSettings.timeSettings) {
            MessageDialogBuilder(requireContext(), Gravity.CENTER)
                .apply {
                    create()
                    setMessageResource(R.string.remote_setting_data_changed)
                    setPositiveButton(
                        R.string.remote_setting_exit,
                        listener = TimeSettingsFinishClickListener(this@TimeSettingsFragment)
                    )
                    setNegativeButton(
                        R.string.remote_setting_save,
                        listener = TimeSettingsRefreshClickListener(this@TimeSettingsFragment)
                    )
                    setCancelable(false)
                    show()
                }
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Non-null input is patched from saved params and published without any request; null input
     * starts a range lookup and a system-time read.
     */
    fun loadTimeSettings(initialSettings: TimeSettingsData?) {
        val store = viewModel.repository
        initialSettings?.let { data ->
            val savedState = store.params

            // Only keys present in params overwrite the data; a missing key leaves that field as
            // it was.
            savedState?.let {
                it.getString("city_name")?.let { cityName ->
                    data.cityName = cityName
                }
                it.getString("time_zone")?.let { timeZone ->
                    data.timeZone = timeZone
                }
                // Maps "true" to true and every other string, "false" included, to null rather
                // than false.
                it.getString("support_dst")?.let { support_dst ->
                    data.dstEnable = if (support_dst == "true") true else null
                }
            }
            store.timeSettingsLiveData.value = ValueHolder(data)
            store.refreshHasChanges()
        } ?: run {
            store.booleanLiveData.value = ValueHolder(true)
            // Cached range data is wrapped as an immediate Success, so the range endpoint is only
            // called when rangeData is null.
            val rangeSource = store.rangeData?.let {
                Observable.just(Result.Success(it))
            } ?: run {
                val paramApi = CoreManager.instance!!.systemTimeApi
                val request = createDeviceParamRequest(
                    "/API/General/SystemTime/Range",
                    DeviceParamRequestBody(data = EmptyData())
                )
                // Read on the io scheduler and delivered on the main thread, then parsed; the cast
                // throws if the parser returns another type, and that error reaches the zip's
                // error handler.
                DataApiManager.apiManager.settingsApi.readSetting(store.did, Json.toJson(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(RangeSettingsParser.INSTANCE)
                    .map { OwnedSuccessMapperJ(paramApi).apply(it as com.module.core.bean.param.BaseDeviceParamResponse<*>) }
            }
            // zip waits for both sources and pairs their first results; an error from either goes
            // to TimeSettingsRepositoryErrorHandler, and the subscription sits in saveDisposable
            // for onCleared.
            store.saveDisposable = Observable.zip(
                rangeSource,
                CoreManager.instance!!.systemTimeApi.getSystemTime(store.did),
                TimeSettingsRangeCombiner(store)
            ).subscribe(
                TimeSettingsSuccessHandler(store),
                TimeSettingsRepositoryErrorHandler(store)
            )
        }
    }


    /**
     * Read-only access to the lateinit fields for the handler classes; they throw if read before
     * onCreateView and onViewCreated have run.
     */
    val binding: FragmentTimeSettingsBinding
        get() = _binding
    val adapter: QuickItemAdapter
        get() = mAdapter
    val simpleItemAdapter: SimpleItemAdapter
        get() = mSimpleItemAdapter
    val divider: GroupDivider
        get() = mDivider
    val failedBinding: LayoutFenvaTecLoadingFailedBinding?
        get() = _failedBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
