/*
 * Mirrors a stream of device lists into the ViewModel's deviceMap and devices, keying each device
 * as PlayerKey(devId, 0). A list equal to the cached one is skipped. Otherwise unseen devices get
 * a registered PreviewPlayer and a LivePlayEntity, entities with no matching cloudId and devId
 * pair are dropped, and slots are reordered to follow the list. devicesLiveData is published the
 * first time or after a change. The first non-empty list also posts true once to notDisturbResult.
 */
package app.device.devicelist.handlers

import app.base.session.ValueHolder
import app.data.entity.Device
import app.device.live.entity.BasePlayEntity
import app.device.live.entity.LivePlayEntity
import app.player.PlayerRegistry
import app.player.PlayerRegistry.PlayerKey
import app.player.PreviewPlayer
import com.module.device.devicelist.DeviceListViewModel
import com.tencent.mars.xlog.Log
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.HashMap

/**
 * 设备列表订阅者。
 *
 * 订阅者通过构造注入 ViewModel 引用，所有状态读写走 ViewModel 自己的字段, 订阅者不缓存任何状态.
 */
class DeviceListSubscriber(
    private val viewModel: DeviceListViewModel
) : Subscriber<Any> {

    /**
     * The subscription is kept on the ViewModel. Demand starts at 1000 items, and each onNext
     * requests one more.
     */
    override fun onSubscribe(s: Subscription?) {
        viewModel.devListSubscription = s
        s?.request(1000)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNext(obj: Any?) {
        // A non-list item throws ClassCastException here, before request(1), so demand is not
        // topped up.
        val deviceList = obj as List<Device>
        viewModel.devListSubscription?.request(1)
        Log.d("DeviceListViewModel", "getAllDevices #onNext: deviceList.size: ${deviceList.size}")
        // 当前的逻辑就是 player key 进行第一次匹配后, 再通过 cloudId 和 devId 进行第二次匹配.
        // 时间复杂度现在是 o(n2).

        // 数据去重
        if (deviceList == viewModel.cachedDevices) {
            // List equality compares elements through Device.equals. A duplicate changes no entity
            // or LiveData, though the refreshing step below still runs.
            Log.d("DeviceListViewModel", "setDeviceInfo : Data duplication, no action required!!!")
        } else {
            // 记录一下本次的设备列表
            viewModel.cachedDevices = deviceList
            Log.d("DeviceListViewModel", "get database devices !!! setDeviceInfo!!!")

            // 是否添加了新设备
            var isAddDevice = false
            for (device in deviceList) {
                // Every entity made here uses channel 0, so each device has one key in deviceMap.
                val playerKey = PlayerKey(device.devId, 0)
                if (viewModel.deviceMap[playerKey] == null) {
                    isAddDevice = true
                    // userIdLazy must hold a String and gridMode a non-null value, or this branch
                    // throws.
                    val player = PreviewPlayer(
                        viewModel.userIdLazy.value as String,
                        device.devId,
                        device.ki,
                        "",
                        0,
                        "sub stream"
                    )
                    PlayerRegistry.players[playerKey] = player
                    val channelEntity = LivePlayEntity(
                        device.devId,
                        device.cloudId,
                        device.ki,
                        device.devName,
                        player,
                        0,
                        viewModel.gridMode.value!!
                    )
                    viewModel.deviceMap[playerKey] = channelEntity
                    viewModel.devices.add(channelEntity)
                } else {
                    val channelEntity = viewModel.deviceMap[playerKey]
                    // A known device only has its devName pushed into statusText, and that alone
                    // does not trigger a publish below.
                    channelEntity?.statusText?.setValue(device.devName)
                }
            }
            // An entity survives only if some incoming device matches both its cloudId and its
            // did. Removals are gathered first so devices is not changed while it is being
            // indexed.
            val removeDevice = ArrayList<BasePlayEntity>()
            for (i in viewModel.devices.indices) {
                var isExist = false
                for (device in deviceList) {
                    if (device.cloudId == viewModel.devices[i].cloudId && device.devId == viewModel.devices[i].did) {
                        isExist = true
                    }
                }
                if (!isExist) {
                    removeDevice.add(viewModel.devices[i])
                }
            }
            // 删除设备
            for (channelEntity in removeDevice) {
                // did must be non-null here. The PlayerRegistry entry for this key is left in
                // place.
                val playerKey = PlayerKey(channelEntity.did!!, 0)
                viewModel.devices.remove(channelEntity)
                viewModel.deviceMap.remove(playerKey)
                Log.d("DeviceListViewModel", "del init Device list")
            }
            // 位置上的 cloudId 不一致时, 按 player key 找回对应的 entity 放到该位置
            val updateDevice: MutableMap<Int, BasePlayEntity> = HashMap()
            // Slots are compared by cloudId only, and indexes past the end or devices absent from
            // deviceMap are skipped. Example: incoming [A, B, C] over devices [B, C, A] goes to
            // [A, C, A], then [A, B, A], then [A, B, C], with three moves recorded.
            for ((index, device) in deviceList.withIndex()) {
                if (viewModel.devices.getOrNull(index) != null) {
                    if (device.cloudId != viewModel.devices[index].cloudId) {
                        val playerKey = PlayerKey(device.devId, 0)
                        val channelEntity = viewModel.deviceMap[playerKey]
                        if (channelEntity != null) {
                            updateDevice[index] = channelEntity
                            viewModel.devices[index] = channelEntity
                        }
                    }
                }
            }
            // The first list past dedup always publishes. Later lists publish only after an add, a
            // removal or a reorder.
            if (!viewModel.loading) {
                viewModel.loading = true
                viewModel.devicesLiveData.setValue(viewModel.devices)
            } else {
                if (isAddDevice || removeDevice.size > 0) {
                    if (isAddDevice) {
                        // The last stored status array, if any, is passed to updateDeviceStatus
                        // before the list is published.
                        viewModel.lastStatusInfos?.let { viewModel.updateDeviceStatus(it) }
                    }
                    viewModel.devicesLiveData.setValue(viewModel.devices)
                    Log.d("DeviceListViewModel", "add or delete init Device")
                } else {
                    if (updateDevice.size > 0) {
                        Log.d("DeviceListViewModel", "sort init Device list ${updateDevice.size}")
                        viewModel.devicesLiveData.setValue(viewModel.devices)
                    }
                }
            }
        }
        // The refreshing flag limits the ValueHolder(true) post to the first non-empty list.
        if (deviceList.isNotEmpty()) {
            if (!viewModel.refreshing) {
                viewModel.refreshing = true
                viewModel.notDisturbResult.setValue(
                    ValueHolder(
                        true
                    )
                )
            }
        }
    }

    override fun onError(t: Throwable?) {
        Log.printErrStackTrace("DeviceListViewModel", t, "getAllDevices #onError")
    }

    override fun onComplete() {
        Log.d("DeviceListViewModel", "getAllDevices #onComplete")
    }
}
