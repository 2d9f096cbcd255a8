/*
 * Turns one emitted device list into feedback log items and refreshes the feedback screen with
 * them. onSubscribe shows loading, stores the subscription on the fragment and requests a single
 * emission. onNext builds the items, copies state from the adapter's current rows, enables submit,
 * and replaces the fragment's selection and adapter data. Loading is dismissed in onNext or
 * onError.
 */
package app.feedback.upload

import android.text.TextUtils
import com.module.core.bean.DeviceStatusInfo
import com.module.personcenter.ui.FeedbackFragment
import com.tencent.mars.xlog.Log
import app.data.entity.Device
import app.feedback.item.DevicesLogItem

class DeviceListCallback(private val feedbackFragment: FeedbackFragment, private val deviceList: MutableList<DevicesLogItem>, private val statusInfos: Array<DeviceStatusInfo>) : org.reactivestreams.Subscriber<Any> {

    override fun onNext(dbDevices: Any) {
        dbDevices as List<Device>
        dbDevices.forEach { device ->
            val info = statusInfos.first { it.did == device.devId }
            // Only devices with an empty or null fromUid become items; the others are logged and
            // skipped.
            if (TextUtils.isEmpty(device.fromUid)) {
                // 1: offline or no disk info, 2: no disk, 3: disk not formatted
                val status = if (info.online) info.status?.disk else null
                val color: Int = if (status != null) {
                    // Only the first disk entry is read. For example, an online device whose first
                    // disk is "NoHdd" gives 2, and an offline device gives 1 whatever its disks.
                    when (status[0].status) {
                        "NoHdd" -> 2
                        "Unformat" -> 3
                        else -> 0
                    }
                } else {
                    1
                }
                deviceList.add(DevicesLogItem(device.devName, color, device.devId, device.cloudId, device.devType, false, feedbackFragment.buildRecentDays().toMutableList()))
            } else Log.e(feedbackFragment.logTag3, "getDeviceByDid failed, did: ${device.devId}")
        }

        // carry over the selection state of items already shown in the adapter
        for (item in deviceList) {
            // This must run before the adapter data is cleared below, because the old rows are the
            // source. Checked state is copied only to status 0 items, and date buttons are copied
            // to every item matched by cloudId.
            feedbackFragment.devicesLogAdapter!!.data.firstOrNull { it.cloudId == item.cloudId }?.let { existing ->
                if (item.devStatus == 0) item.isChecked = existing.isChecked
                item.dateButtonList = existing.dateButtonList
            }
        }

        // This reads the refreshed list, so the button reflects the devices available after the
        // refresh.
        val list = deviceList.filter { it.devStatus == 0 }
        feedbackFragment.binding!!.btnSubmit.isEnabled = list.isNotEmpty()

        // selectedItems receives every item whatever its status. deviceList is only appended to
        // here, so it keeps any earlier items.
        feedbackFragment.selectedItems.clear()
        feedbackFragment.selectedItems.addAll(deviceList)
        feedbackFragment.devicesLogAdapter!!.data.clear()
        feedbackFragment.devicesLogAdapter!!.addData(deviceList)
        feedbackFragment.dismissLoading()
    }

    override fun onSubscribe(subscription: org.reactivestreams.Subscription?) {
        feedbackFragment.showLoading()
        feedbackFragment.client = subscription
        // Requests one emission; more arrive only if more are requested through client.
        subscription?.request(1L)
    }

    override fun onError(e: Throwable) {
        feedbackFragment.dismissLoading()
        Log.e(feedbackFragment.logTag3, "getAllDevices failed!")
    }

    override fun onComplete() {}
}
