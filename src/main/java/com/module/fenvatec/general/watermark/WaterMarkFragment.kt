/*
 * Shows and edits watermark settings for one device. The fragment's `WaterMarkViewModel` is built
 * from the activity's `WaterMarkLiveState`, so activity and fragment share one state holder.
 * `requestWaterMark` marks loading, then sends a read request through `DataApiManager`. Its RxJava
 * chain parses and maps the reply and hands the result or the error to consumers that write into
 * that state. The LiveData observers set up in `onViewCreated` turn those state changes into UI
 * actions: list updates, progress, error view and save messages.
 */
package com.module.fenvatec.general.watermark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import app.core.manager.CoreManager
import app.device.settings2.WaterMarkParser
import app.device.settings2.WaterMarkResultMapper
import app.json2.Json
import app.ui.model.ValueHolder
import app.fenvatec.watermark.LoadWaterMarkItemsAction
import app.fenvatec.watermark.ProgressVisibilityAction
import app.fenvatec.watermark.SaveResultMessageAction
import app.fenvatec.watermark.ShowStatusViewAction
import app.fenvatec.watermark.WaterMarkCheckClickListener
import app.fenvatec.watermark.WaterMarkCloseClickListener
import app.fenvatec.watermark.WaterMarkErrorInflateListener
import app.fenvatec.watermark.WaterMarkListObserver
import app.fenvatec.watermark.WaterMarkLoadErrorConsumer
import app.fenvatec.watermark.WaterMarkResultConsumer

import com.module.base.BaseFragment
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.QuickItemAdapter
import com.module.fenvatec.base.SimpleItemAdapter
import com.module.fenvatec.databinding.FragmentWaterMarkBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding

import app.core.DataApiManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WaterMarkFragment : BaseFragment() {

    private val actViewModel: WaterMarkActViewModel by activityViewModels()
    /**
     * The lambda runs on first access, which reads `actViewModel`, so it needs the activity to be
     * attached.
     */
    val viewModel: WaterMarkViewModel by viewModels {
        ViewModelFactory(actViewModel.repository, this)
    }
    lateinit var binding: FragmentWaterMarkBinding
    /**
     * Not assigned in this class, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding
    lateinit var mAdapter: QuickItemAdapter
    lateinit var mSimpleItemAdapter: SimpleItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so layout params on the root of the layout are not applied.
        val view = inflater.inflate(R.layout.fragment_water_mark, null, false)
        binding = FragmentWaterMarkBinding.bind(view)
        // This listener only runs if the loading-failed layout is inflated.
        binding.layoutLoadingFailed.setOnInflateListener(WaterMarkErrorInflateListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.apply {
            ivStart.setOnClickListener(
                WaterMarkCloseClickListener(
                    this@WaterMarkFragment
                )
            )
            tvTitle.setText(R.string.remote_setting_watermark)
        }

        // Starts with no data. Rows come in later through the `items` observer.
        mAdapter = QuickItemAdapter(null)
        binding.waterMarkRv.adapter = mAdapter
        mSimpleItemAdapter = SimpleItemAdapter(null, viewLifecycleOwner)
        mAdapter.setSimpleAdapter(mSimpleItemAdapter)
        // Clicks on these two child views of the nested adapter go to
        // `WaterMarkCheckClickListener`.
        mSimpleItemAdapter.addChildClickViewIds(R.id.iv_check, R.id.tv_check)
        mSimpleItemAdapter.setOnItemChildClickListener(WaterMarkCheckClickListener(this))
        // The request is sent before the observers below exist. Its results arrive later on the
        // main thread, and LiveData hands an observer the latest value when it subscribes, so the
        // loading flag set synchronously is still seen.
        requestWaterMark()

        viewModel.items.observe(viewLifecycleOwner, WaterMarkListObserver(this))
        viewModel.repository.successState.observe(
            viewLifecycleOwner,
            EventObserver(
                ProgressVisibilityAction(this)
            )
        )

        viewModel.repository.dataState.observe(
            viewLifecycleOwner,
            EventObserver(
                LoadWaterMarkItemsAction(this)
            )
        )
        viewModel.repository.errorState.observe(
            viewLifecycleOwner,
            EventObserver(
                ShowStatusViewAction(this)
            )
        )

        viewModel.repository.saveState.observe(
            viewLifecycleOwner,
            EventObserver(
                SaveResultMessageAction(this)
            )
        )
    }

    /**
     * A failure at any step, from the network call to the two mappers, goes to
     * `WaterMarkLoadErrorConsumer` instead of `WaterMarkResultConsumer`.
     */
    fun requestWaterMark() {
        // Sets the success state to true before the call, which `ProgressVisibilityAction`
        // receives.
        viewModel.repository.mutableSuccessState.value = ValueHolder(true)

        // Throws NullPointerException if `CoreManager.instance` is null. `WaterMarkParser` and
        // `WaterMarkResultMapper` both get this same object.
        val paramRepository = CoreManager.instance!!.plainMarkerTen
        val did = viewModel.repository.deviceId
        // The request carries only the API path and an empty data body, and is sent as JSON
        // together with the device ID.
        val request = createDeviceParamRequest(
            "/API/General/WaterMark/Get", DeviceParamRequestBody(
                data = EmptyData()
            )
        )
        // The call runs on the IO scheduler. `observeOn` comes before the `map` steps, so parsing,
        // mapping and both consumers run on the main thread.
        DataApiManager.apiManager.settingsApi.readSetting(
            did, Json.toJson(request)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(
            WaterMarkParser(paramRepository)
        ).map(
            WaterMarkResultMapper(paramRepository)
        ).subscribe(
            WaterMarkResultConsumer(viewModel.repository),
            WaterMarkLoadErrorConsumer(viewModel.repository)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
