/*
 * Reactive Streams subscriber that turns one emitted device list into the feedback screen's
 * device-log rows. onSubscribe shows loading, stores the subscription on the fragment so a later
 * status update can cancel it, and requests a single item. onNext pairs each owned device with its
 * matching status entry to build a DevicesLogItem. It then enables the app-devices checkbox when
 * any row is connected, seeds the fragment's selection with every row, and installs a new adapter
 * whose click and select-all callbacks share the connected list.
 */
package app.feedback.upload

import android.text.TextUtils
import app.data.entity.Device
import app.feedback.item.DevicesLogItem
import com.module.core.bean.DeviceStatusInfo
import com.module.personcenter.R
import com.module.personcenter.adapter.DevicesLogAdapter
import com.module.personcenter.ui.FeedbackFragment
import com.tencent.mars.xlog.Log
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class DevicesLoadSubscriber(
    private val feedbackFragment: FeedbackFragment,
    private val allDevicesList: MutableList<DevicesLogItem>,
    private val deviceStatusInfos: Array<DeviceStatusInfo>
) : Subscriber<Any> {

    override fun onNext(any: Any) {
        val userDeviceList = any as List<Device>
        var deviceStatusInfo: DeviceStatusInfo
        var userDevice: Device
        for (i in userDeviceList.indices) {
            userDevice = userDeviceList[i]
            // first requires a status entry whose did equals the device's devId; with none it
            // throws NoSuchElementException.
            deviceStatusInfo = deviceStatusInfos.first { it.did == userDevice.devId }
            // Only devices with an empty fromUid get a row; the others are only logged.
            if (TextUtils.isEmpty(userDevice.fromUid)) {
                //获取设备的运行状态
                var devStatus = 1
                // Status codes: 1 stays for offline devices and for online ones without disk data;
                // an online device with disk data maps its first disk's status, so "NoHdd" gives
                // 2, "Unformat" gives 3 and anything else gives 0.
                if (deviceStatusInfo.online) {
                    val disk = deviceStatusInfo.status?.disk
                    if (disk != null) {
                        devStatus = when (disk[0].status) {
                            "NoHdd" -> 2
                            "Unformat" -> 3
                            else -> 0
                        }
                    }
                }
                allDevicesList.add(
                    DevicesLogItem(
                        userDevice.devName,
                        devStatus,
                        userDevice.devId,
                        userDevice.cloudId,
                        userDevice.devType,
                        false,
                        feedbackFragment.buildRecentDays().toMutableList()
                    )
                )
            } else {
                Log.e(
                    feedbackFragment.logTag3,
                    "getDeviceByDid failed, did: ${userDevice.devId}"
                )
            }
        }
        // Only status 0 rows count as connected, and this same list is handed to both the
        // select-all callback and the item click listener.
        val connectedDeviceList = allDevicesList.filter { it.devStatus == 0 }
        feedbackFragment.binding!!.cbAppDevicesLogs.isEnabled =
            connectedDeviceList.isNotEmpty()

        // Every row starts selected, including offline or diskless ones; StickyObserverRegistrar
        // checks whether this list is non-empty to pick the loader for later updates.
        feedbackFragment.selectedItems.addAll(allDevicesList)

        feedbackFragment.devicesLogAdapter = DevicesLogAdapter(
            R.layout.item_device_log,
            allDevicesList,
            SelectionConfirmListener(feedbackFragment, connectedDeviceList)
        )
        feedbackFragment.devicesLogAdapter!!.addChildClickViewIds( //根据id设置item内子控件的点击事件
            R.id.ll_text_layout,
            R.id.cb_select_devices,
            R.id.iv_select_devices,
            R.id.tv_select_devices
        )
        feedbackFragment.devicesLogAdapter!!.setOnItemChildClickListener(FeedbackDeviceItemClickListener(feedbackFragment, connectedDeviceList))
        val view = feedbackFragment.binding!!.rvDevicesLog
        view.adapter = feedbackFragment.devicesLogAdapter!!
        feedbackFragment.dismissLoading()
    }

    override fun onSubscribe(s: Subscription?) {
        feedbackFragment.showLoading()
        feedbackFragment.client = s
        // Requesting one item means onNext handles a single device list.
        s?.request(1L)
    }

    override fun onError(e: Throwable) {
        // Failure clears the loading indicator without building any rows.
        feedbackFragment.dismissLoading()
        Log.e(feedbackFragment.logTag3, "getAllDevices failed!")
    }

    override fun onComplete() {
    }
}
