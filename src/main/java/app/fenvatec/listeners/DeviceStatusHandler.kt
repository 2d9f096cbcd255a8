/*
 * Receives a batch of device status entries and stores the whole array on the fragment. It then
 * keeps only the entries whose did matches the repository's did. From the first match it sets
 * supportUpgrade, and with no match it leaves the flag unchanged and logs a message.
 */
package app.fenvatec.listeners

import com.module.core.bean.DeviceStatusInfo
import com.module.fenvatec.fragment.FenvaTecFragment
import com.tencent.mars.xlog.Log

class DeviceStatusHandler(private val fragment: FenvaTecFragment) : (Array<DeviceStatusInfo>) -> Unit {
    override fun invoke(list: Array<DeviceStatusInfo>) {
        fragment.deviceStatusList = list
        val deviceStatusInfoList = ArrayList<DeviceStatusInfo>()
        //判断是否是同一个did的设备
        for (info in list) {
            if (info.did == fragment.activityViewModel.repository.did)
                deviceStatusInfoList.add(info)
        }

        if (deviceStatusInfoList.isNotEmpty()){

        val deviceStatus = deviceStatusInfoList[0].status
            // True only when upgradeGrade is 1 or 2. A null status gives false, and so does a
            // grade of 0 or 3.
            fragment.activityViewModel.repository.supportUpgrade = deviceStatus?.run {
                upgradeGrade in 1..2
            }?:false
        }else Log.i("FenvaTecFragment","filter dev list is empty!!!")
    }
}
