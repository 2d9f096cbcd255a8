/*
 * Each emitted list rebuilds the view model's pages in that order. Entities are cached per device
 * in entitiesByKey and players in the shared PlayerRegistry, both keyed on channel 0.
 */
package app.device.devicelist.handlers

import app.base.session.ValueHolder
import app.data.entity.Device
import app.device.live.entity.DevicePlayEntity
import app.player.PlayerRegistry
import app.player.PlayerRegistry.PlayerKey
import app.player.PreviewPlayer
import com.module.device.devicelist.FullScreenLiveViewModel
import com.tencent.mars.xlog.Log
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * The full-screen pager's device subscriber: one page per device in the stored order, reusing the
 * players the device list already runs, then asks for the online states to pick the pages shown.
 */
class DeviceListSubscriber2(private val viewModel: FullScreenLiveViewModel) : Subscriber<Any> {

    override fun onSubscribe(s: Subscription?) {
        viewModel.subscription = s
        // Unbounded demand, so every emitted list arrives; the view model keeps the subscription.
        s?.request(Long.MAX_VALUE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNext(obj: Any?) {
        val deviceList = obj as List<Device>
        Log.d(viewModel.tag, "getAllDevices #onNext: ${deviceList.size}")
        // Cleared and refilled, so a device absent from this emission drops from the pages while
        // its cached entity and player stay.
        viewModel.playEntities.clear()
        for (device in deviceList) {
            val key = PlayerKey(device.devId, 0)
            // A cached entity wins; otherwise a new one wraps the registry's player, or a new
            // sub-stream player that is registered first.
            val entity = viewModel.entitiesByKey[key] ?: DevicePlayEntity(
                device.devId,
                device.cloudId,
                device.ki,
                PlayerRegistry.players[key]
                    ?: PreviewPlayer(viewModel.userIdLazy.value, device.devId, device.ki, "", 0, "sub stream")
                        .also { PlayerRegistry.players[key] = it }
            ).also { viewModel.entitiesByKey[key] = it }
            entity.statusText.value = device.devName
            viewModel.playEntities.add(entity)
        }
        // Tells observers that the page list was rebuilt.
        viewModel.needUpdateList = true
        viewModel.playStateEvent.value = ValueHolder(true)
    }

    override fun onError(t: Throwable?) {
        Log.printErrStackTrace(viewModel.tag, t, "getAllDevices #onError")
    }

    override fun onComplete() {
        Log.d(viewModel.tag, "getAllDevices #onComplete")
    }
}
