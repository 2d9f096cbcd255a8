/*
 * Shows a remote device's settings as a list with a footer sized to fill the screen. onViewCreated
 * wires LiveData observers, bus observers and a sticky device-status observer to the view
 * lifecycle. It fills settingItems with a first set of items, then loads the page range and the
 * settings page, either from cached values in the repository or through two readSetting calls, and
 * zips both into the list. The repository comes from the activity-scoped view model, so its cached
 * page data and stored disposable are shared with the activity. addFootView needs headerHeight
 * from onViewCreated, and it reuses the footTopMargin left by its previous call.
 */
package com.module.fenvatec.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.module.base.BaseFragment
import com.module.core.bean.DeviceStatusInfo
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.databinding.FenvaTecFootBinding
import com.module.fenvatec.databinding.FenvaTecFragmentBinding
import com.module.fenvatec.fragment.adapter.ExpandDivider
import com.module.fenvatec.fragment.adapter.SettingNodeAdapter
import com.tencent.mars.xlog.Log

import app.common.util.ResultUtils
import app.livebus.BusFactory
import app.core.manager.CoreManager
import app.device.settings2.PageRangeResponseParser
import app.device.settings2.SettingsPageParser
import app.device.settings2.DeviceParamResponseMapper
import app.json2.Json
import app.result.Result
import app.fenvatec.bean.ExpandBean
import app.fenvatec.bean.SaveBean
import app.fenvatec.listeners.DeleteDialogClickListener
import app.fenvatec.listeners.DeviceListObserver
import app.fenvatec.listeners.DeviceStatusObserver
import app.fenvatec.listeners.ErrorLogHandler
import app.fenvatec.listeners.ExpandBeanObserver
import app.fenvatec.listeners.FragmentFinishClickListener
import app.fenvatec.listeners.LoadCompleteConsumer
import app.fenvatec.listeners.LoadErrorConsumer
import app.fenvatec.listeners.RefreshOnResultHandler
import app.fenvatec.listeners.RestartClickListener
import app.fenvatec.listeners.SaveBeanObserver
import app.fenvatec.listeners.SettingItemObserver
import app.fenvatec.listeners.SettingsCombiner
import app.ui.model.ValueHolder
import app.core.DataApiManager
import app.core.ActivityUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FenvaTecFragment : BaseFragment() {

    /**
     * Shared with the host activity. Its repository is handed to the fragment view model through
     * ViewModelFactory, so both view models use the same repository.
     */
    val activityViewModel by activityViewModels<FenvaTecActViewModel>()
    /**
     * Created lazily on first access, with this fragment as the SavedStateRegistryOwner of the
     * factory.
     */
    val viewModel by viewModels<FenvaTecViewModel> {
        ViewModelFactory(activityViewModel.repository, this)
    }

    /**
     * Pixel heights and margins. footTopMargin is kept between addFootView calls so that the
     * previous footer's margin can be taken out of the list height.
     */
    var footHeight = 0
    var headerHeight = 0
    var footTopMargin = 0

    lateinit var mBinding: FenvaTecFragmentBinding
    lateinit var mAdapter: SettingNodeAdapter
    lateinit var mDivider: ExpandDivider
    /**
     * While this is null, isDeviceOnline returns false for every did.
     */
    var deviceStatusList: Array<DeviceStatusInfo>? = null

    /**
     * Looks for the first entry with a matching did. It returns false when the list is null or
     * when no entry matches.
     */
    fun isDeviceOnline(did: String): Boolean {
        val deviceStatusList = deviceStatusList ?: return false
        val deviceStatus = deviceStatusList.firstOrNull { it.did == did }
        return deviceStatus?.online ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FenvaTecFragmentBinding.inflate(inflater, container, false)
        // mBinding is lateinit, so onViewCreated and addFootView depend on it being set here
        // first.
        mBinding = binding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.appBar.ivStart.setOnClickListener(FragmentFinishClickListener(this))
        mBinding.appBar.tvTitle.setText(R.string.remote_setting_settings)
        // measure(0, 0) passes UNSPECIFIED specs, so the toolbar gets its natural height before
        // layout. That height is stored in headerHeight for the footer margin in addFootView.
        mBinding.appBar.toolbar.measure(0, 0)
        headerHeight = mBinding.appBar.toolbar.measuredHeight
        viewModel.settingItemsLive.observe(viewLifecycleOwner, DeviceListObserver(this))
        viewModel.loadEventLive.observe(viewLifecycleOwner, EventObserver(RefreshOnResultHandler(this)))
        viewModel.errorEventLive.observe(viewLifecycleOwner, EventObserver(ErrorLogHandler(this)))

        BusFactory.createBus("ClickEvent", "expandClick", ExpandBean::class.java, false)
            .observe(viewLifecycleOwner, ExpandBeanObserver(this))
        BusFactory.createBus("ClickEvent", "singleTextClick", Int::class.java, false)
            .observe(viewLifecycleOwner, SettingItemObserver(this))
        BusFactory.createBus("SaveEvent", "saveSucceed", SaveBean::class.java, false)
            .observe(viewLifecycleOwner, SaveBeanObserver(this))

        mBinding.settingList.layoutManager = LinearLayoutManager(requireContext())
        // The divider treats view types 0 and 1 as headers and has no footer type.
        mDivider = object : ExpandDivider(requireContext(), RecyclerView.VERTICAL) {
            override fun isHeaderViewType(viewType: Int): Boolean {
                return viewType == 0 || viewType == 1
            }

            override fun isFooterViewType(viewType: Int): Boolean {
                return false
            }
        }
        mBinding.settingList.addItemDecoration(mDivider)
        mAdapter = SettingNodeAdapter()
        // With no item animator, adapter updates show at once without change animations.
        mBinding.settingList.itemAnimator = null
        mBinding.settingList.adapter = mAdapter
        showLoading()

        val model = viewModel
        val repository = model.repository
        val loadEvent = model.loadEvent
        val errorEvent = model.errorEvent
        val settingItems = model.settingItems
        // This single flag decides whether device data is requested below. It is also passed to
        // fillSettingItems and SettingsCombiner, and addFootView repeats the same check for the
        // restart button.
        val hasPermission = repository.isDeviceNameEmpty()
        Log.e(repository.logTag, "getFenvaTecData hasPermission: $hasPermission")
        // Set to true before any request starts. loadEvent is also handed to LoadCompleteConsumer
        // and LoadErrorConsumer.
        loadEvent.value = ValueHolder(true)
        // Runs before any request, with null for the two leading arguments. The list therefore
        // gets items even when hasPermission is false and nothing is loaded.
        ResultUtils.fillSettingItems(
            null, null, settingItems, repository.did, repository.deviceName, hasPermission, repository.deviceType
        )
        if (hasPermission) {
            // Cached page data is reused; otherwise it is requested from the device
            val rangeObservable = if (repository.settingsPageRangeData != null) {
                Observable.just(Result.Success(repository.settingsPageRangeData!!))
            } else {
                // instance!! throws if CoreManager has no instance.
                val settingsPageManager = CoreManager.instance!!.plainMarkerTen
                val request = createDeviceParamRequest(
                    "/API/Settings/SettingsPage/Range",
                    DeviceParamRequestBody(data = EmptyData())
                )
                // The request runs on the io scheduler and the result is handled on the main
                // thread. The raw response passes through PageRangeResponseParser and then through
                // DeviceParamResponseMapper.
                DataApiManager.apiManager.settingsApi
                    .readSetting(repository.did, Json.toJson(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(PageRangeResponseParser.INSTANCE)
                    .map(DeviceParamResponseMapper(settingsPageManager))
            }
            // Same pattern as the range source, but with the Get path and SettingsPageParser.
            val settingsObservable = if (repository.settingsPageData != null) {
                Observable.just(Result.Success(repository.settingsPageData!!))
            } else {
                val settingsPageManager = CoreManager.instance!!.plainMarkerTen
                val request = createDeviceParamRequest(
                    "/API/Settings/SettingsPage/Get",
                    DeviceParamRequestBody(data = EmptyData())
                )
                DataApiManager.apiManager.settingsApi
                    .readSetting(repository.did, Json.toJson(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(SettingsPageParser.INSTANCE)
                    .map(DeviceParamResponseMapper(settingsPageManager))
            }
            // zip emits only after both sources have emitted, and an error from either goes to
            // LoadErrorConsumer. The disposable is kept in the repository so
            // FenvaTecViewModel.onCleared can stop it.
            repository.disposable = Observable.zip(
                rangeObservable,
                settingsObservable,
                SettingsCombiner(repository, settingItems, hasPermission)
            ).subscribe(LoadCompleteConsumer(loadEvent), LoadErrorConsumer(loadEvent, errorEvent, repository))
        }

        // The owner is viewLifecycleOwner, so this observer is removed with the view. Sticky: the
        // last status list posted before the hub opened tells at once whether the device is online.
        BusFactory.getBus("refresh_dev_status", Array<DeviceStatusInfo>::class.java)
            .observeSticky(viewLifecycleOwner, DeviceStatusObserver(this))
    }

    @SuppressLint("CheckResult")
    fun addFootView() {
        // Passing rootLayout gives footView layout params from that parent without attaching it.
        // The later cast to ConstraintLayout.LayoutParams depends on rootLayout being a
        // ConstraintLayout.
        val footView: View = layoutInflater.inflate(R.layout.remote_setting_foot, mBinding.rootLayout, false)
        footView.measure(0, 0)
        val footBinding = FenvaTecFootBinding.bind(footView)

        // The restart button is visible only when isDeviceNameEmpty returns true, the same check
        // that gates loading in onViewCreated.
        footBinding.restartBtn.visibility = if (viewModel.repository.isDeviceNameEmpty()) View.VISIBLE else View.GONE
        footBinding.restartBtn.setOnClickListener(RestartClickListener(this))
        footBinding.deleteBtn.setOnClickListener(DeleteDialogClickListener(this))
        footHeight = footView.measuredHeight
        // An unspecified measure makes measuredHeight cover every item, including a footer that is
        // already attached.
        mBinding.settingList.measure(0, 0)
        // Height of the list items alone, without a previously added footer and its margin
        val listHeight: Int = if (mAdapter.hasFooterLayout()) {
            // Example: a measured height of 1500 with a 300 footer and a 200 margin gives 1000 for
            // the items alone.
            mBinding.settingList.measuredHeight - footHeight - footTopMargin
        } else {
            mBinding.settingList.measuredHeight
        }
        // Push the footer to the bottom of the screen when the list is shorter than the screen
        footTopMargin = ActivityUtils.getScreenHeight() - headerHeight - listHeight - footHeight
        if (footTopMargin < 0) {
            footTopMargin = 0
        }
        val footLayoutParams = footView.layoutParams as ConstraintLayout.LayoutParams
        footLayoutParams.topMargin = footTopMargin
        mAdapter.setFooterView(footView, 0)
    }
}
