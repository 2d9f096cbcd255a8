/*
 * Shows the WDR settings of one device as a list. Its WdrViewModel comes from ViewModelFactory
 * over the activity's WdrStore, so the fragment and WdrActivity work on one store. Once the view
 * exists, the fragment sets up the app bar, a divider and an adapter, then starts loadWdrData.
 * That method reads the device id from the store, requests the "/API/General/WDR/Get" path and
 * passes the parsed result or the error to consumers bound to the store. The fragment observes the
 * item list and the store's toggle, WDR and toast results, wrapping each of the last three in
 * EventObserver.
 */
package com.module.fenvatec.general.wdr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.module.base.BaseFragment
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.QuickItemAdapter
import com.module.fenvatec.databinding.FragmentWdrBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import com.module.fenvatec.fragment.adapter.ExpandDivider
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.settings2.SettingsKeys
import app.device.settings2.SuccessResultMapper
import app.device.settings2.WdrParser
import app.json2.Json
import app.remote.wdr.WdrCloseClickListener
import app.remote.wdr.WdrDataConsumer
import app.remote.wdr.WdrInflateListener
import app.remote.wdr.WdrInitializer
import app.remote.wdr.WdrListObserver
import app.remote.wdr.WdrLoadErrorConsumer
import app.remote.wdr.WdrStatusObserver
import app.remote.wdr.WdrSwitchListener
import app.ui.model.ValueHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WdrFragment : BaseFragment() {

    lateinit var binding: FragmentWdrBinding
    @JvmField
    var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding? = null
    private val activityViewModel by activityViewModels<WdrActViewModel>()
        /**
         * This is created lazily on first access. The ViewModel is scoped to this fragment, but
         * its store is the one WdrActivity filled with the device id.
         */
        val viewModel by viewModels<WdrViewModel> {
            ViewModelFactory(
                activityViewModel.repository,
                this
            )
        }

    lateinit var mAdapter: QuickItemAdapter
    private lateinit var mDivider: ExpandDivider

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWdrBinding.inflate(inflater)

        // The listener runs only when the loading-failed ViewStub is inflated, and it receives
        // this fragment.
        binding.layoutLoadingFailed.setOnInflateListener(WdrInflateListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.ivStart.setOnClickListener(WdrCloseClickListener(this))
        binding.appBar.tvTitle.setText(R.string.remote_setting_wdr)

        // This divider treats view types 100 and 101 as headers and 9 as a footer. Any change to
        // the adapter's item view types has to keep these numbers matching.
        mDivider = object : ExpandDivider(requireContext(), 1) {
            override fun isHeaderViewType(viewType: Int): Boolean {
                return viewType == 101 || viewType == 100
            }

            override fun isFooterViewType(viewType: Int): Boolean {
                return viewType == 9
            }
        }

        mAdapter = QuickItemAdapter(null)
        binding.wdrRv.addItemDecoration(mDivider)
        binding.wdrRv.adapter = mAdapter
        // The request starts before the observers below are registered. Its results reach the
        // store later on the main thread, and LiveData hands its current value to each observer
        // once that observer becomes active.
        loadWdrData()
        viewModel.items.observe(viewLifecycleOwner, WdrListObserver(this))
        viewModel.repository.toggleResult.observe(
            viewLifecycleOwner,
            EventObserver(WdrSwitchListener(this))
        )
        viewModel.repository.wdrResult.observe(
            viewLifecycleOwner,
            EventObserver(WdrInitializer(this))
        )
        viewModel.repository.toastResult.observe(
            viewLifecycleOwner,
            EventObserver(WdrStatusObserver(this))
        )
    }

    fun loadWdrData() {
        viewModel.repository.toggleLiveData.value = ValueHolder(true)
        // This throws NullPointerException if CoreManager has no instance yet.
        val settingsKeys = CoreManager.instance!!.settingsKeys
        val did = viewModel.repository.message
        val request = createDeviceParamRequest(
            "/API/General/WDR/Get",
            DeviceParamRequestBody(data = EmptyData())
        )
        // The read runs on the io scheduler. After observeOn, both map steps and the consumers run
        // on the main thread. WdrParser runs first, then SuccessResultMapper, and an error thrown
        // at any stage goes to WdrLoadErrorConsumer.
        DataApiManager.apiManager.settingsApi
            .readSetting(did, Json.toJson(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(WdrParser(settingsKeys))
            .map(SuccessResultMapper(settingsKeys))
            .subscribe(
                WdrDataConsumer(viewModel.repository),
                WdrLoadErrorConsumer(viewModel.repository)
            )
    }

    companion object {
        const val defaultCode = 0

    }

}
