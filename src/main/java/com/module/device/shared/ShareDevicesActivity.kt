/*
 * Entry screen for device sharing, reached through the route "/share/devices". onCreate sets the
 * layout, injects the route extras and subscribes to two buses, then picks the first page. When
 * opened from the preview page, it goes straight to permission selection for the passed device.
 * Otherwise it fetches the existing shares and moves to the share-users page only if there are
 * any. Each choice is recorded in the view model's currentFragment.
 */
package com.module.device.shared

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.findNavController
import app.device.share.ObserveFinishAction
import app.device.share.ObserveSharedDevices
import app.core.manager.CoreManager
import app.livebus.BusFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.module.base.BaseActivity
import com.module.core.bean.GetShareDevicesResponseBody
import com.module.device.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/share/devices")
class ShareDevicesActivity : BaseActivity() {
    /**
     * Scoped to this activity, so the same instance outlives configuration changes.
     */
    val viewModel: ShareDevicesViewModel by viewModels()

    @JvmField @Autowired(name = "share_from") var shareFrom: String = ""
    @JvmField @Autowired(name = "did") var deviceId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_share_devices)
        applyStatusBarColor()

        // This must run before shareFrom is copied and switched on below. Otherwise both fields
        // would still be "" and the preview branch could never be taken.
        ARouter.getInstance().inject(this)

        val livebus = BusFactory.getBus("close_share_device", Any::class.java)
        livebus.observe(this, ObserveFinishAction(this@ShareDevicesActivity))

        // Sticky observation, so a user-info value posted before this screen opened is delivered
        // as well.
        BusFactory.getBus("/usr/sub_usr_info", String::class.java).observeSticky(this@ShareDevicesActivity, ObserveSharedDevices(this@ShareDevicesActivity))

        viewModel.shareFrom = shareFrom

        when (shareFrom) {
            // Opened from the preview page: go straight to permission selection for this device
            "/ipc/preview" -> {
                viewModel.deviceIds.add(deviceId)
                viewModel.currentFragment = R.id.select_permissions_fragment
                // The current destination is popped before navigating, so Back from the new page
                // does not return to the start page.
                findNavController(R.id.fragment_container).popBackStack()
                findNavController(R.id.fragment_container).navigate(viewModel.currentFragment)
            }
            else -> {
                // The fetch runs on the io scheduler and delivers on the main thread, so
                // navigation and dialog calls happen on the UI thread. CoreManager.instance must
                // already be set, or !! throws.
                CoreManager.instance!!.shareDeviceApi.fetchShareDevices("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Any>{
                            override fun onSubscribe(d: Disposable) {
                                // The loading dialog is dismissed on every terminal path: after
                                // onNext, onError and onComplete. After a normal emission, dismiss
                                // is called twice.
                                loadingDialog.show()
                            }

                            @Suppress("UNCHECKED_CAST") override fun onNext(it: Any) {
                                // An unchecked cast: the list's element type is not checked at
                                // runtime.
                                it as List<GetShareDevicesResponseBody>
                                viewModel.shareDevices = it
                                // Without existing shares the invite start page stays in place
                                if (it.isNotEmpty()) {
                                    viewModel.currentFragment = R.id.share_users_fragment
                                    findNavController(R.id.fragment_container).popBackStack()
                                    findNavController(R.id.fragment_container).navigate(viewModel.currentFragment)
                                } else {
                                    // Only the recorded value changes here. No navigation happens,
                                    // and it matches the view model's default.
                                    viewModel.currentFragment = R.id.invite_start_page_fragment
                                }

                                loadingDialog.dismiss()
                            }

                            override fun onError(e: Throwable) {
                                // Errors are not mapped by code here. Any failure shows the
                                // generic long toast and leaves the start page in place.
                                ToastUtils.showLong(R.string.share_devices_toast_request_failed)

                                loadingDialog.dismiss()
                            }

                            override fun onComplete() {
                                loadingDialog.dismiss()
                            }
                        })
            }
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }

}
