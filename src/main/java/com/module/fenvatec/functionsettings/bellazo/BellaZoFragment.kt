/*
 * Builds the BellaZo settings screen: it inflates the layout, sets up the app bar, then either
 * republishes cached device data or fetches the range and current values and zips them into one
 * result. Its view model is built by AutoMainViewModelFactory around the activity's repository, so
 * fetched data stays cached when the fragment is recreated. LiveData observers on the view model
 * pass each event to handler objects that update the screen. Back presses and the dialog in
 * confirmExit choose between finishing the activity and warning about unsaved changes.
 */
package com.module.fenvatec.functionsettings.bellazo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.core.manager.CoreManager
import app.device.settings2.BellaZoRangeParser
import app.device.settings2.MaintenanceDataParser
import app.device.settings2.ReasonFailureMapper
import app.device.settings2.ReasonResultMapperC
import app.json2.Json
import com.module.core.bean.param.BaseDeviceParamResponse
import app.result.Result
import app.ui.model.ValueHolder
import app.bellazo.BellaZoCloseListener
import app.bellazo.BellaZoErrorLogger
import app.bellazo.BellaZoLoadConsumer
import app.bellazo.BellaZoLoadListener
import app.bellazo.BellaZoOptionsSetup
import app.bellazo.BellaZoRangeCombiner
import app.bellazo.BellaZoRetryListener
import app.bellazo.BellaZoRunListener
import app.bellazo.BellaZoTextColorObserver
import app.bellazo.ErrorEventHandler
import app.bellazo.LoadEventHandler
import app.bellazo.QueryEventHandler
import app.bellazo.SaveEventHandler
import app.dialog.message.MessageDialogBuilder
import app.core.DataApiManager
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.databinding.FragmentAutomaticMaintenanceBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BellaZoFragment : BaseFenvaTecFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentAutomaticMaintenanceBinding

    /**
     * Scoped to the activity, so this is the same instance BellaZoActivity holds, with the did it
     * already set.
     */
    private val activityViewModel: BellaZoActViewModel by activityViewModels()
    /**
     * The factory runs on first access, after the fragment is attached, and passes the activity's
     * repository to the new BellaZoViewModel.
     */
    val viewModel: BellaZoViewModel by viewModels(
        factoryProducer = { AutoMainViewModelFactory(activityViewModel.repository, this) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        mBinding = FragmentAutomaticMaintenanceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(mBinding.appBar) {
            ivStart.setOnClickListener(BellaZoLoadListener(this@BellaZoFragment))

            tvEnd.apply {
                visibility = View.VISIBLE
                setText(R.string.remote_setting_save)
                setOnClickListener(BellaZoRunListener(this@BellaZoFragment))
                // The save action is disabled each time the view is created.
                isEnabled = false
            }
            tvTitle.setText(R.string.remote_setting_automatic_maintenance)
        }

        with(viewModel) {
            val currentState = repository
            val dataStream = dataEvent
            val loadingStream = loadEvent
            val errorStream = messageEvent

            // Publish cached data directly, otherwise load whatever is missing
            if (currentState.originalData != null && currentState.rangeData != null) {
                dataStream.value = ValueHolder(Result.Success(currentState.originalData!!))
            } else {
                // The loading flag is set before either request is built.
                loadingStream.value = ValueHolder(true)

                val currentRangeData = currentState.rangeData

                // Each half is fetched on its own terms: with rangeData cached and originalData
                // missing, only the Get request goes out and the range comes from Observable.just.
                val rangeStream = if (currentRangeData != null) {
                    Observable.just(Result.Success(currentRangeData))
                } else {
                    // The non-null assertion throws NullPointerException if CoreManager has no
                    // instance yet.
                    val sessionManager = CoreManager.instance!!.plainMarkerTwo
                    val targetDeviceKey = currentState.did

                    DataApiManager.apiManager
                        .statusApi.requestDeviceParam(
                            targetDeviceKey,
                            Json.toJson(
                                createDeviceParamRequest(
                                    "/API/FunctionSetting/BellaZo/Range",
                                    DeviceParamRequestBody(
                                        data = EmptyData()
                                    )
                                )
                            )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(BellaZoRangeParser(sessionManager))
                        .map { ReasonFailureMapper.INSTANCE.apply(it as BaseDeviceParamResponse<*>) }
                }

                // Read once here, so a value written to the repository after this line does not
                // change which stream is used.
                val currentOriginalData = currentState.originalData

                val originalStream = if (currentOriginalData != null) {
                    Observable.just(Result.Success(currentOriginalData))
                } else {
                    val sessionManager = CoreManager.instance!!.plainMarkerTwo
                    val targetDeviceKey = currentState.did

                    DataApiManager.apiManager
                        .statusApi.requestDeviceParam(
                            targetDeviceKey,
                            Json.toJson(
                                createDeviceParamRequest(
                                    "/API/FunctionSetting/BellaZo/Get",
                                    DeviceParamRequestBody(
                                        data = EmptyData()
                                    )
                                )
                            )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(MaintenanceDataParser.INSTANCE)
                        .map(ReasonResultMapperC.INSTANCE)
                }

                // zip waits for one item from each stream before BellaZoRangeCombiner merges them.
                // An error in either stream goes to BellaZoErrorLogger instead. The disposable is
                // kept in the shared repository, so it lives with the activity's state and not
                // with this view.
                currentState.queryDisposable =
                    Observable.zip(
                        rangeStream,
                        originalStream,
                        BellaZoRangeCombiner(currentState)
                    ).subscribe(
                        BellaZoLoadConsumer(loadingStream, currentState, dataStream, errorStream),
                        BellaZoErrorLogger(loadingStream, errorStream)
                    )
            }

            // The observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and do not pile up when onViewCreated runs again.
            period.observe(viewLifecycleOwner, EventObserver(BellaZoOptionsSetup(this@BellaZoFragment)))
            loading.observe(viewLifecycleOwner, EventObserver(LoadEventHandler(this@BellaZoFragment)))
            message.observe(viewLifecycleOwner, EventObserver(ErrorEventHandler(this@BellaZoFragment)))
            data.observe(viewLifecycleOwner, EventObserver(QueryEventHandler(this@BellaZoFragment)))
            saveResult.observe(viewLifecycleOwner, EventObserver(SaveEventHandler(this@BellaZoFragment)))

            // This observer is not wrapped in EventObserver, so a new view receives the current
            // dirty value straight away.
            repository.dirty.observe(viewLifecycleOwner, BellaZoTextColorObserver(this@BellaZoFragment))
        }

        // Back presses go through confirmExit, so unsaved edits are not lost without a prompt.
        registerBackHandler {
            confirmExit()
        }
    }

    fun confirmExit() {
        // With no modifications the activity finishes at once and no dialog is shown.
        if (!viewModel.isModified()) requireActivity().finish()
        else {
            val context = requireContext()

            MessageDialogBuilder(context, 17).apply {
                create()
                setMessageResource(R.string.remote_setting_data_changed)
                setPositiveButton(R.string.remote_setting_exit, listener = BellaZoCloseListener(this@BellaZoFragment))
                setNegativeButton(R.string.remote_setting_save, listener = BellaZoRetryListener(this@BellaZoFragment))
                // The dialog cannot be dismissed, so the user has to choose either exit or save.
                setCancelable(false)
                show()
            }
        }
    }
}
