package app.feedback.upload

import android.text.TextUtils
import com.module.core.bean.DeviceStatusInfo
import com.module.personcenter.ui.FeedbackFragment
import com.tencent.mars.xlog.Log
import app.data.entity.Device
import app.feedback.item.DevicesLogItem

class DeviceListCallback(private val feedbackFragment: FeedbackFragment, private val deviceList: MutableList<DevicesLogItem>, private val statusInfos: Array<DeviceStatusInfo>) : n.c.b<Any> {

    override fun b(dbDevices: Any) {
        dbDevices as List<Device>
        dbDevices.forEach { device ->
            val info = statusInfos.first { it.did == device.devId }
            // Only devices with an empty fromUid are listed; any other device is logged and
            // skipped.
            if (TextUtils.isEmpty(device.fromUid)) {
                // 1: offline or no disk info, 2: no disk, 3: disk not formatted
                val status = if (info.online) info.status?.disk else null
                val color: Int = if (status != null) {
                    // Only the first disk entry sets the colour; an empty disk list would throw
                    // here. Any other status, including a healthy disk, gives 0.
                    when (status[0].status) {
                        "NoHdd" -> 2
                        "Unformat" -> 3
                        else -> 0
                    }
                } else {
                    1
                }
                deviceList.add(DevicesLogItem(device.devName, color, device.devId, device.cloudId, device.devType, false, feedbackFragment.buildRecentDays()))
            } else Log.e(feedbackFragment.logTag3, "getDeviceByDid failed, did: ${device.devId}")
        }

        // carry over the selection state of items already shown in the adapter
        for (item in deviceList) {
            feedbackFragment.adapter.data.firstOrNull { it.cloudId == item.cloudId }?.let { existing ->
                if (item.devStatus == 0) item.checked = existing.checked
                item.dateButtonList = existing.dateButtonList
            }
        }

        // This reads the old selection before it is replaced below, so the button reflects what
        // was selected before the refresh.
        val list = feedbackFragment.selectedItems.filter { it.devStatus == 0 }
        feedbackFragment.binding.submitButton.isEnabled = list.isNotEmpty()

        feedbackFragment.selectedItems.clear()
        feedbackFragment.selectedItems.addAll(deviceList)
        feedbackFragment.adapter.data.clear()
        feedbackFragment.adapter.i(deviceList)
        feedbackFragment.dismissLoading()
    }

    override fun c(subscription: n.c.c?) {
        feedbackFragment.showLoading()
        feedbackFragment.client = subscription
        subscription?.e(1L)
    }

    override fun onError(e: Throwable) {
        feedbackFragment.dismissLoading()
        Log.e(feedbackFragment.logTag3, "getAllDevices failed!")
    }

    override fun a() {}
}
