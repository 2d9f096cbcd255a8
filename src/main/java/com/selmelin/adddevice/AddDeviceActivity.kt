/*
 * Hosts the add-device navigation flow. onCreate inflates the nav graph and injects the routed
 * extras. It then starts the normal flow, or, for a known did, fills the shared activity-scoped
 * AddDeviceViewModel with that device's values and starts at ChangeApMode. onDestroy asks
 * WifiHelper to disconnect Wi-Fi.
 */
package com.selmelin.adddevice

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.adddevice.listener.FinishActivityClickListener
import app.adddevice.listener.NoOpAddDeviceClickListener
import app.wifi.WifiHelper
import app.device.DeviceRepository
import app.dialog.message.MessageDialogBuilder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.BaseActivity
import com.tencent.mars.xlog.Log

@Route(path = "/device/add", extras = 401)
class AddDeviceActivity : BaseActivity() {

    /**
     * Set only by the ARouter injection in onCreate; a null or empty value means a fresh setup.
     */
    @JvmField
    @Autowired(name = "did")
    var deviceId: String? = null

    val viewModel by viewModels<AddDeviceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_device)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.xml.nav_add_device)

        // 需要 procedure 处理的一系列注解，手动注入的时候需要先完成解析。
        ARouter.getInstance().inject(this)

        // Injection must come before this check, or deviceId would still be null and reconfiguring
        // would never be detected.
        if (!deviceId.isNullOrEmpty()) {
            val device = DeviceRepository.getDeviceByDid(deviceId!!)
            // An unknown did falls back to the unedited graph and the full setup flow.
            if (device == null) {
                Log.e("AddDeviceActivity", "ReConfiguration WIFI but devices not exist!")
                navController.graph = navGraph
            } else {
                // 替换 deviceId, deviceName, ssid
                viewModel.run {
                    // Inside run these names resolve to the view model's fields, so deviceId below
                    // is the view model's, set to devType.
                    deviceName = device.devId
                    did = device.devId
                    deviceId = device.devType
                    deviceModel = device.cloudId
                    // For example, devType "A1" and cloudId "77" give apSsid "RC-A1-77".
                    apSsid = "RC-" + device.devType + '-' + device.cloudId
                    reConfiguring = true

                }

                // 重新配网时去掉扫码页面，直接从 ChangeApMode 开始
                val scanQrCodeNode = navGraph.findNode(R.id.ScanQrCode)
                if (scanQrCodeNode != null) {
                    navGraph.remove(scanQrCodeNode)
                }
                // The graph is assigned only after these edits, so the controller opens at
                // ChangeApMode.
                navGraph.setStartDestination(R.id.ChangeApMode)
                navController.graph = navGraph
            }
        } else {
            navController.graph = navGraph
        }

        initWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If getInstance returns null, nothing is disconnected.
        WifiHelper.getInstance(this.applicationContext)?.disconnectWifi()
    }

    fun showExitDialog() {
        // create() runs before the setters; the positive listener gets this activity, and the
        // negative one a shared no-op instance.
        MessageDialogBuilder(this, 17).apply {
            create()
            setTitleResource(R.string.add_device_quit_setup)
            setMessageResource(R.string.add_device_exit)
            setPositiveButton(
                pos = R.string.add_device_confirm_exit,
                listener = FinishActivityClickListener(this@AddDeviceActivity)
            )
            setNegativeButton(neg = R.string.add_device_cancel_exit, listener = NoOpAddDeviceClickListener.INSTANCE)
        }.show()
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
}
