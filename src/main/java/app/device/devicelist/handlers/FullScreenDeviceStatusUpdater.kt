/*
 * Applies a device status array to the full-screen ViewModel's playEntities. Each entity is
 * matched by did against every info. Its online state, privacy flag and timezone flag are then
 * synced, with the matching LiveData set only on change, and offline entities are collected on the
 * way. When needUpdateList is set, pendingEntities is rebuilt from playEntities without those
 * offline entities, the flag is cleared, and FullScreenUpdateCallback makes the activity refresh
 * its list.
 */
package app.device.devicelist.handlers

import app.device.live.entity.BasePlayEntity
import com.module.core.bean.DeviceStatusInfo
import com.module.device.devicelist.FullScreenLiveActivity

// 转发的 lambda：按设备状态更新 ViewModel 中的 entity
class FullScreenDeviceStatusUpdater(private val activity: FullScreenLiveActivity) :
    (Array<DeviceStatusInfo>) -> Unit {
    override fun invoke(infos: Array<DeviceStatusInfo>) {
        val viewModel = activity.viewModel
        val callback = FullScreenUpdateCallback(activity)
        // 离线的设备
        val offlineEntities = ArrayList<BasePlayEntity>()
        for (i in 0 until viewModel.playEntities.size) {
            for (info in infos) {
                if (viewModel.playEntities[i].did == info.did) {
                    // Going offline also sets playingData to false. Coming back online leaves
                    // playing untouched.
                    if (viewModel.playEntities[i].online != info.online) {
                        viewModel.playEntities[i].online = info.online
                        viewModel.playEntities[i].onlineData.setValue(info.online)
                        if (!info.online) {
                            viewModel.playEntities[i].playingData.setValue(false)
                        }
                    }
                    // An entity is collected whenever the info says offline, even when its online
                    // state did not change.
                    if (!info.online) {
                        offlineEntities.add(viewModel.playEntities[i])
                    }
                    val status = info.status
                    if (status != null) {
                        val privacy = status.privacy
                        // A missing privacy list, or one that lacks the entity's channel, clears
                        // privacy. A present list sets privacy, and
                        // stops playback, for entities whose channel appears in it.
                        if (privacy == null) {
                            if (viewModel.playEntities[i].isPrivacy) {
                                viewModel.playEntities[i].isPrivacy = false
                                viewModel.playEntities[i].privacyData.setValue(false)
                            }
                        } else {
                            // Example: an entity whose channel is 2 turns private and stops
                            // playing when privacy is [1, 2]. A later status with [1] clears it in
                            // the check below.
                            for (j in 0 until privacy.size) {
                                if (viewModel.playEntities[i].channel == privacy[j]
                                    && !viewModel.playEntities[i].isPrivacy
                                ) {
                                    viewModel.playEntities[i].isPrivacy = true
                                    viewModel.playEntities[i].privacyData.setValue(true)
                                    viewModel.playEntities[i].playingData.setValue(false)
                                }
                            }
                            if (viewModel.playEntities[i].isPrivacy
                                && (0 until privacy.size).none { viewModel.playEntities[i].channel == privacy[it] }
                            ) {
                                viewModel.playEntities[i].isPrivacy = false
                                viewModel.playEntities[i].privacyData.setValue(false)
                            }
                        }
                        // A missing timezoneInitialized counts as true.
                        val timezoneInitialized = status.timezoneInitialized ?: true
                        if (viewModel.playEntities[i].isTimezoneInitialized != timezoneInitialized) {
                            viewModel.playEntities[i].isTimezoneInitialized = timezoneInitialized
                        }
                    }
                }
            }
        }
        // Example: playEntities [A, B, C] with B offline in this array gives pendingEntities [A,
        // C]. Entities not covered by this array are kept.
        if (viewModel.needUpdateList) {
            viewModel.pendingEntities.clear()
            for (entity in viewModel.playEntities) {
                if (!offlineEntities.contains(entity)) {
                    viewModel.pendingEntities.add(entity)
                }
            }
            viewModel.needUpdateList = false
            // The true argument is ignored, and the callback only calls updateDevList on the
            // activity.
            callback.invoke(true)
        }
    }
}
