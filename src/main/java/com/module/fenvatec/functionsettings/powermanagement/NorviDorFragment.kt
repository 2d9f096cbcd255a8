/*
 * Shows the power-management settings list and loads its values from the device. onViewCreated
 * sets up the toolbar, a disabled save button, and the list with its divider and adapter. It then
 * calls loadDetails and attaches observers to the item list and the repository's event streams.
 * loadDetails sends the device request on an io thread, parses the reply on the main thread and
 * passes the results to handlers that hold the shared repository. Back navigation goes through
 * confirmExit, which asks before leaving when the selected power differs from the repository's
 * current value.
 */
package com.module.fenvatec.functionsettings.powermanagement

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.manager.CoreManager
import app.device.settings2.ExceptionFailureMapper
import app.device.settings2.PowerDataParser
import app.device.settings2.SettingsTypes
import app.json2.Json
import com.module.core.bean.param.BaseDeviceParamResponse
import app.ui.model.ValueHolder
import app.norvidor.handlers.PowerListObserver
import app.norvidor.handlers.NorviDorApplyListener
import app.norvidor.handlers.NorviDorCloseListener
import app.norvidor.handlers.NorviDorDataHandler
import app.norvidor.handlers.NorviDorErrorLogger
import app.norvidor.handlers.NorviDorErrorObserver
import app.norvidor.handlers.NorviDorInflateListener
import app.norvidor.handlers.NorviDorLoadObserver
import app.norvidor.handlers.NorviDorQueryObserver
import app.norvidor.handlers.NorviDorRequestListener
import app.norvidor.handlers.NorviDorSaveListener
import app.norvidor.handlers.NorviDorSaveObserver
import app.norvidor.handlers.NorviDorStatusObserver
import app.dialog.message.MessageDialogBuilder
import app.core.DataApiManager
import com.module.base.BaseFragment
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.GroupDivider
import com.module.fenvatec.base.QuickItemAdapter
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import com.module.fenvatec.databinding.NorviDorFragmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class NorviDorFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val tag = "NorviDorFragment"
    lateinit var binding: NorviDorFragmentBinding
    var loadFailedBinding: LayoutFenvaTecLoadingFailedBinding? = null
    lateinit var mAdapter: QuickItemAdapter
    lateinit var mDivider: GroupDivider

    /**
     * Scoped to the host activity, so this is the same repository whose did the activity sets
     * before adding the fragment.
     */
    val activityViewModel: NorviDorActViewModel by activityViewModels()

    val viewModel: NorviDorViewModel by viewModels {
        ViewModelFactory(activityViewModel.repository, this)
    }


    /**
     * The subscription is stored in repo.loadDisposable. Results go to NorviDorDataHandler and
     * failures to NorviDorErrorLogger, both given repo. The completion and subscription callbacks
     * are empty.
     */
    fun loadDetails() {
        showLoading()

        val repo = viewModel.repository
        repo.toastEvent.value = ValueHolder(true)

        val device = CoreManager.instance!!.settingsTypes
        val did = repo.did

        repo.loadDisposable = DataApiManager.apiManager
            .statusApi
            .requestDeviceParam(did, Json.toJson(createDeviceParamRequest("/API/FunctionSetting/PowerManagement/Get", DeviceParamRequestBody(data = EmptyData()))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(PowerDataParser.INSTANCE)
            .map { ExceptionFailureMapper.INSTANCE.apply(it as BaseDeviceParamResponse<*>) }.subscribe(
                NorviDorDataHandler(repo), NorviDorErrorLogger(repo), Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            );
    }

    fun confirmExit() {
        // If power equals repository.currentPower, the activity simply finishes. Otherwise a
        // non-cancelable dialog forces a choice: the positive exit button gets the close listener
        // and the negative save button gets the save listener.
        if (viewModel.power != viewModel.repository.currentPower) {
            MessageDialogBuilder(requireContext(), Gravity.CENTER).apply {
                create()
                setMessageResource(R.string.remote_setting_data_changed)
                setPositiveButton(R.string.remote_setting_exit, listener = NorviDorCloseListener(this@NorviDorFragment))
                setNegativeButton(R.string.remote_setting_save, listener = NorviDorSaveListener(this@NorviDorFragment))
                setCancelable(false)
                show()
            }
        } else requireActivity().finish()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NorviDorFragmentBinding.inflate(inflater, container, false)

        // The listener is set here, before onViewCreated runs, so it is in place before anything
        // inflates the empty-view stub.
        binding.emptyViewStub.setOnInflateListener(NorviDorInflateListener(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.ivStart.setOnClickListener(NorviDorRequestListener(this))
        binding.appBar.tvTitle.setText(R.string.remote_setting_power_management)

        binding.appBar.tvEnd.apply {
            visibility = View.VISIBLE
            setText(R.string.remote_setting_save)
            setOnClickListener(NorviDorApplyListener(this@NorviDorFragment))
            isEnabled = false
        }

        binding.settingList.layoutManager = LinearLayoutManager(requireContext())
        mDivider = NorviDorDivider(requireContext())
        binding.settingList.addItemDecoration(mDivider)
        
        mAdapter = QuickItemAdapter(null)
        // The same divider instance is both the RecyclerView decoration and the adapter's divider.
        mAdapter.setDivider(mDivider)
        binding.settingList.adapter = mAdapter

        // The request starts before the observers below are attached. Its results arrive through
        // the main thread after this method returns, so the observers are in place to receive
        // them.
        loadDetails()

        viewModel.items.observe(viewLifecycleOwner, PowerListObserver(this))
        viewModel.repository.toastEventData.observe(viewLifecycleOwner, EventObserver(NorviDorLoadObserver(this)))
        viewModel.repository.errorMessageData.observe(viewLifecycleOwner, EventObserver(NorviDorErrorObserver(this)))
        viewModel.repository.queryResultData.observe(viewLifecycleOwner, EventObserver(NorviDorQueryObserver(this)))
        viewModel.repository.saveResultData.observe(viewLifecycleOwner, EventObserver(NorviDorSaveObserver(this)))
        viewModel.repository.dirtyStateData.observe(viewLifecycleOwner, NorviDorStatusObserver(this))

        // System back runs the same changed-value check as confirmExit, so unsaved power changes
        // prompt before leaving.
        registerBackHandler { confirmExit() }
    }
}
