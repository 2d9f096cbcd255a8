/*
 * Parses a JSON array of device status entries through Gson's type token. The entry whose did
 * equals previewConfig.prefix is pushed into the view model's live values: online state, upgrade
 * grade, and the on/off state of spotlight, red-blue light, siren, privacy, baby mode and SD card.
 */
package app.ipc.preview

import app.json2.Json
import com.client.ipc.IpcPreviewActivity
import com.module.core.bean.DeviceStatusInfo

class DeviceStatusHandler(private val activity: IpcPreviewActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        // An empty message is ignored, so every live value keeps its previous state.
        if (message.isNotEmpty()) {
            val type = DeviceStatusListType().type
            val list = Json.fromJson(message, type) as Array<DeviceStatusInfo>
            for (item in list) {
                if (item.did == activity.viewModel.previewConfig.prefix) {
                    activity.viewModel.online.value = item.online
                    // When status is null, only online is updated and the feature values keep
                    // their earlier state.
                    item.status?.let { (activity.viewModel.upgradeGradeLive).value = it.upgradeGrade }
                    item.status?.let {
                        if (it.spotlight == null) {
                            activity.viewModel.spotlight.value = false
                        } else {
                            // On means channel 0 is in the list. For example, [1, 2] gives false
                            // and [0, 3] gives true, and a missing list also gives false.
                            activity.viewModel.spotlight.value = it.spotlight!!.contains(0)
                        }
                        if (it.rablight == null) {
                            activity.viewModel.rablight.value = false
                        } else {
                            activity.viewModel.rablight.value = it.rablight!!.contains(0)
                        }
                        if (it.siren != null) {
                            var sirenOn = false
                            // Siren entries are objects, so each entry's channel field is checked
                            // for 0 instead of looking for list membership.
                            for (alarm in it.siren!!) {
                                if (alarm.channel == 0) {
                                    //当前通道有警笛时置为开启
                                    sirenOn = true
                                    break
                                }
                            }
                            activity.viewModel.siren.value = sirenOn
                        } else {
                            activity.viewModel.siren.value = false
                        }
                        if (it.privacy == null) {
                            activity.viewModel.privacy.value = false
                        } else {
                            activity.viewModel.privacy.value = it.privacy!!.contains(0)
                        }
                        if (it.babyMode == null) {
                            activity.viewModel.babyMode.value = false
                        } else {
                            activity.viewModel.babyMode.value = it.babyMode!!.contains(0)
                        }
                        if (it.disk != null) {
                            //初始化SD卡状态
                            var on = false
                            // Any disk status other than "Normal" or "Overwrite" marks the card
                            // abnormal. return@forEach only ends that one lambda call, so later
                            // disks are still visited, but on never returns to false. For example,
                            // statuses Normal and Overwrite give false, and an empty list gives
                            // false.
                            it.disk!!.forEach {
                                if (it.status != "Normal" && it.status != "Overwrite") {
                                    //任意一个异常表示 SD 卡异常
                                    on = true
                                    return@forEach
                                }
                            }
                            activity.viewModel.disk.value = on
                        } else {
                            activity.viewModel.disk.value = false
                        }
                    }
                }
            }
        }
    }
}
