/*
 * Shows a device's info list and a version check button, fed by two report requests. initView
 * reads DID and SUPPORT_UPGRADE from the navigation graph arguments, sets up the list with a
 * divider and starts loadDeviceInfo. loadDeviceInfo zips the device info range and device info
 * streams and hands the combined result to listener objects that fill the list or handle a load
 * error. showUpgradeFailedDialog shows a toast on a first failure and otherwise a non-cancelable
 * dialog, guarded by dialogShown. The three subscriptions are disposed in onDestroyView.
 */
package com.module.fenvatec.general.aboutdevice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.module.base.BaseViewBindingFragment
import app.core.manager.CoreManager
import app.device.settings2.DeviceInfoParser
import app.device.settings2.DeviceInfoRangeParser
import app.device.settings2.PlainResultMapper
import app.device.settings2.PlainResultMapperAlt
import com.module.fenvatec.R
import fenvatec.aboutdevice.listeners.*
import com.module.fenvatec.databinding.FragmentAboutBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import com.module.fenvatec.databinding.FenvaTecAppbarBinding
import app.dialog.message.MessageDialogBuilder
import app.core.DataApiManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AboutFragment : BaseViewBindingFragment<FragmentAboutBinding>() {
    @JvmField
    var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding? = null
    /**
     * Holds the zip subscription; it is disposed at the start of each load, so an earlier request
     * cannot deliver into a newer list.
     */
    @JvmField
    var loadDisposable: Disposable? = null
    /**
     * Keeps showUpgradeFailedDialog from stacking dialogs; this class only ever sets it to true.
     */
    @JvmField
    var dialogShown = false
    /**
     * Not assigned in this class, but disposed in onDestroyView along with the other
     * subscriptions.
     */
    @JvmField
    var upgradeStatusSubscription: Disposable? = null
    @JvmField
    var checkVersionSubscription: Disposable? = null
    @JvmField
    var did: String = ""
    var supportUpgrade: Boolean? = false

    override fun inflateBinding(inflater: LayoutInflater): FragmentAboutBinding =
        FragmentAboutBinding.inflate(inflater, null, false)


    override fun initView() {
        val navController = NavHostFragment.findNavController(this)
        val graph = navController.graph

        // The !! and casts below throw unless the host added both arguments as a String and a
        // Boolean, which AboutDeviceActivity does on both launch paths.
        val devId = graph.arguments["DID"]
        val supportUp = graph.arguments["SUPPORT_UPGRADE"]

        did = devId!!.defaultValue as String
        supportUpgrade = supportUp!!.defaultValue as Boolean

        binding!!.run {
            appBar.run {
                tvTitle.setText(R.string.remote_setting_about_device)
                ivStart.setOnClickListener(AboutFinishClickListener(this@AboutFragment))
            }
            deviceInfos.run {
                layoutManager = LinearLayoutManager(context)
                val dividerItemDecoration = DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
                val dividerItem = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.item_divider
                )
                // Without the drawable, the decoration keeps its default divider.
                if (dividerItem != null) {
                    dividerItemDecoration.setDrawable(dividerItem)
                }
                addItemDecoration(dividerItemDecoration)
            }

            // observeOn posts results to the main thread, so the listeners registered below are
            // already in place before any result or error arrives.
            loadDeviceInfo()

            layoutLoadingFailed.setOnInflateListener(AboutInflateListener(this@AboutFragment))

            checkVersion.setOnClickListener(AboutUpgradeClickListener(this@AboutFragment))

        }
    }


    fun loadDeviceInfo() {

        // A fresh list on each load, handed to DeviceInfoConsumer, which receives the zipped
        // results.
        val items = ArrayList<setting.device.info.DeviceInfoItem>()

        showLoading()

        loadDisposable?.dispose()

        // The setting repository is created on first access
        CoreManager.instance!!.settingsHelper
        // The request runs on the io scheduler; because observeOn comes before the map steps, both
        // mappers run on the main thread.
        val deviceInfoRange = DataApiManager.apiManager.reportRequest.getDeviceInfoRange(did)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(DeviceInfoRangeParser.INSTANCE)
            .map(PlainResultMapper.INSTANCE)

        CoreManager.instance!!.settingsHelper
        val deviceInfo = DataApiManager.apiManager.reportRequest.getDeviceInfo(did)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(DeviceInfoParser.INSTANCE)
            .map(PlainResultMapperAlt.INSTANCE)

        // zip pairs one emission from each stream, so the combiner runs only after both requests
        // have answered. An error in either stream goes to AboutLoadErrorConsumer and ends the
        // load.
        loadDisposable = Observable.zip(
            deviceInfoRange,
            deviceInfo,
            AboutStateCombiner(this)
        ).subscribe(
            DeviceInfoConsumer(items, this),
            AboutLoadErrorConsumer(this)
        )
    }


    /**
     * Example: firstFailure true only shows a toast. Otherwise an errMsg of "" selects
     * remote_setting_upgrade_failed_tip and any other text selects ipc_check_upgrade_failed_tip,
     * and errMsg itself is never displayed.
     */
    fun showUpgradeFailedDialog(firstFailure: Boolean, errMsg: String) {
        if (firstFailure) {
            ToastUtils.showShort(R.string.remote_setting_upgrading_failed_toast)
        } else {
            if (!dialogShown) {
                val dialogBuilder = MessageDialogBuilder(requireContext(), 17)
                dialogBuilder.create()
                dialogBuilder.setMessage(
                    getString(
                        if (errMsg == "") R.string.remote_setting_upgrade_failed_tip
                        else R.string.ipc_check_upgrade_failed_tip
                    )
                )
                dialogBuilder.setPositiveButton(
                    R.string.dialog_got_it,
                    listener = AboutClearFlagClickListener(this)
                )
                // Non-cancelable, so the dialog closes only through its button listener.
                dialogBuilder.setCancelable(false)
                dialogBuilder.show()

                dialogShown = true
            }
        }
    }

    override fun onDestroyView() {
        // Disposed before super so no pending result touches views that are being torn down.
        loadDisposable?.dispose()
        upgradeStatusSubscription?.dispose()
        checkVersionSubscription?.dispose()
        super.onDestroyView()
    }

}
