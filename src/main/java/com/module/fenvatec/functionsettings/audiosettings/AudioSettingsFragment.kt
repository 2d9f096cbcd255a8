/*
 * Shows and edits a device's audio settings. loadData gets the allowed ranges and the current
 * values, either from the shared state's cache or by asking the device, and combines the two. The
 * observers registered in onViewCreated then turn state changes into list rows, loading and
 * message views, a save toast and toolbar updates. The state lives in the repository of the
 * activity-scoped view model, so it outlives this fragment's view. The save button calls the
 * fragment-scoped view model, and the back handler compares the edited and original data before it
 * lets the activity finish.
 */
package com.module.fenvatec.functionsettings.audiosettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.module.core.bean.param.AudioSettingsData
import com.module.core.bean.param.AudioSettingsRangeData
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.GroupDivider
import com.module.fenvatec.base.QuickItemAdapter
import com.module.fenvatec.databinding.FragmentAudioSettingsBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.settings2.SettingsDataParser
import app.device.settings2.SettingsRangeParser
import app.result.Result
import app.ui.model.ValueHolder
import app.dialog.message.MessageDialogBuilder
import app.audiosettings.AudioFinishClickListener
import app.audiosettings.AudioItemsBuilder
import app.audiosettings.AudioListObserver
import app.audiosettings.AudioToolbarColorObserver
import app.audiosettings.AudioViewModelRefreshClickListener
import app.audiosettings.RangeDataCombiner
import app.audiosettings.SaveResultToast
import app.audiosettings.SettingsLoadConsumer
import app.audiosettings.SettingsErrorLogger
import app.device.settings2.ReasonResultMapper
import app.json2.Json
import app.audiosettings.ShowBindingAction
import app.audiosettings.ToggleFragmentAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AudioSettingsFragment : BaseFenvaTecFragment() {

    lateinit var binding: FragmentAudioSettingsBinding
    /**
     * Stays null until the stub view is inflated, because only then does the retry button exist to
     * bind.
     */
    var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding? = null
    lateinit var adapter: QuickItemAdapter
    private lateinit var divider: GroupDivider

    /**
     * Scoped to the activity, so its settingsRepository is the state that the factory hands to
     * this fragment's own view model.
     */
    private val settingsViewModel: AudioSettingsActViewModel by activityViewModels()
    /**
     * Scoped to this fragment through ownerProducer. The fragment also serves as the
     * SavedStateRegistryOwner that the factory needs.
     */
    val viewModel: AudioSettingsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            AudioSettingsViewModelFactory(
                settingsViewModel.settingsRepository,
                this@AudioSettingsFragment
            )
        }
    )

    private fun getSettingsViewModel(): AudioSettingsViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAudioSettingsBinding.inflate(inflater, container, false)
        // The failure layout is inflated lazily from the stub, so the retry listener can only be
        // attached inside this callback.
        binding.stubView.setOnInflateListener { stub, inflatedId ->
            loadingFailedBinding = LayoutFenvaTecLoadingFailedBinding.bind(inflatedId)
            loadingFailedBinding!!.btnRetry.setOnClickListener {
                loadData()
            }
        }

        return binding.root
    }

    fun loadData() {
        val repository = getSettingsViewModel().repository
        // Loading is flagged before either source is built, so a load served fully from the cache
        // raises it too.
        repository.loadingLiveData.value = ValueHolder(true)

        // Cached range data is reused, otherwise it is requested from the device
        val rangeData = repository.rangeData
        // A cached value is wrapped in Observable.just, which emits at once on the subscribing
        // thread. The request path runs the call on io, then parses the response on the main
        // thread, because both maps come after observeOn.
        val rangeObservable: Observable<Result<AudioSettingsRangeData>> = if (rangeData != null) {
            Observable.just(Result.Success(rangeData))
        } else {
            val request = createDeviceParamRequest(
                "/API/FunctionSetting/AudioSettings/Range",
                DeviceParamRequestBody(data = EmptyData())
            )
            DataApiManager.apiManager
                .statusApi.requestDeviceParam(repository.description, Json.toJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SettingsRangeParser.INSTANCE)
                .map(ReasonResultMapper.INSTANCE) as Observable<Result<AudioSettingsRangeData>>
        }

        // Same cache-or-request choice as for the range, but against the Get path and parsed by
        // SettingsDataParser.
        val originalData = repository.originalData
        val dataObservable: Observable<Result<AudioSettingsData>> = if (originalData != null) {
            Observable.just(Result.Success(originalData))
        } else {
            val request = createDeviceParamRequest(
                "/API/FunctionSetting/AudioSettings/Get",
                DeviceParamRequestBody(data = EmptyData())
            )
            DataApiManager.apiManager
                .statusApi.requestDeviceParam(repository.description, Json.toJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SettingsDataParser.INSTANCE)
                .map(ReasonResultMapper.INSTANCE) as Observable<Result<AudioSettingsData>>
        }

        // zip waits for the first result of each source and only then calls RangeDataCombiner. For
        // example, with the range cached and the data requested, the range result waits until the
        // device answers. An error from either source goes to SettingsErrorLogger instead. The
        // Disposable is kept so that the view model's onCleared can cancel it.
        repository.loadDisposable = Observable.zip(rangeObservable, dataObservable, RangeDataCombiner(repository))
            .subscribe(SettingsLoadConsumer(repository), SettingsErrorLogger(repository))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the observers below are attached. A LiveData hands its latest
        // value to an observer once it attaches, so a load that finishes synchronously from the
        // cache is still shown.
        loadData()

        // The start icon reloads the data instead of navigating. When both caches are set, nothing
        // is requested from the device again.
        binding.appBar.ivStart.setOnClickListener { loadData() }
        binding.appBar.tvEnd.apply {
            visibility = View.VISIBLE
            setText(R.string.remote_setting_save)
            setOnClickListener {
                getSettingsViewModel().saveAudioSettings()
            }
            // The save button starts disabled.
            isEnabled = false
        }

        binding.appBar.tvTitle.setText(R.string.remote_setting_audio_settings_title)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Rows whose item view type is 100 or 101 are the ones this divider treats as group rows.
        divider = object : GroupDivider(requireContext(), DividerItemDecoration.VERTICAL) {
            override fun isGroupType(type: Int): Boolean {
                return type == 101 || type == 100
            }
        }
        binding.recyclerView.addItemDecoration(divider)
        adapter = QuickItemAdapter(null)
        binding.recyclerView.adapter = adapter
        // The adapter gets the same divider instance that is registered on the RecyclerView.
        adapter.setDivider(divider)

        // The rows go to the adapter and each row's value is watched, so a change reaches the data.
        getSettingsViewModel().settingsData.observe(viewLifecycleOwner, AudioListObserver(this))
        getSettingsViewModel().repository.data.observe(viewLifecycleOwner, EventObserver(AudioItemsBuilder(this)))
        getSettingsViewModel().repository.loading.observe(viewLifecycleOwner, EventObserver(ToggleFragmentAction(this)))
        getSettingsViewModel().repository.message.observe(viewLifecycleOwner, EventObserver(ShowBindingAction(this)))
        getSettingsViewModel().repository.saveResult.observe(viewLifecycleOwner, EventObserver(SaveResultToast))
        getSettingsViewModel().repository.changed.observe(
            viewLifecycleOwner,
            AudioToolbarColorObserver(this)
        )

        // Back presses go through confirmExit instead of closing straight away.
        registerBackHandler {
            confirmExit()
        }
    }

    private fun confirmExit() {
        val editedData = getSettingsViewModel().repository.editedData
        val originalData = getSettingsViewModel().repository.originalData

        // Uses equals. If both values are null or equal, the activity finishes at once. Edited
        // data that differs, including edited data with no original, opens the dialog.
        if (editedData != originalData) {
            // The dialog cannot be cancelled, so the user has to pick one of its two buttons.
            MessageDialogBuilder(requireContext(), 17)
                .create()
                .setMessageResource(R.string.remote_setting_data_changed)
                .setPositiveButton(R.string.remote_setting_exit, listener = AudioFinishClickListener(this))
                .setNegativeButton(R.string.remote_setting_save, listener = AudioViewModelRefreshClickListener(this))
                .setCancelable(false)
                .show()
        } else {
            requireActivity().finish()
        }
    }
}
