/*
 * Function registered on a VersionedObserver that reloads the user's devices whenever a non-empty
 * device-status JSON string arrives. It parses the statuses and cancels any pending device request
 * held in the fragment's client. It then subscribes on the main thread with a loader chosen by
 * whether the fragment already has selected items.
 */
package app.feedback.upload

import app.json2.Json
import app.livebus.VersionedObserver
import app.feedback.item.DevicesLogItem
import com.module.core.bean.DeviceStatusInfo
import com.module.personcenter.ui.FeedbackFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import app.device.DeviceRepository
import java.lang.reflect.Type

class StickyObserverRegistrar(private val feedbackFragment: FeedbackFragment) :
    Function1<VersionedObserver<String>, Unit> {
    override fun invoke(liveBus: VersionedObserver<String>) {
        liveBus.changed(
            liveBusObserver@{ it ->
                if (it != "") {
                    val immutableType: Type = DeviceStatusArrayType().getType()
                    val deviceStatusInfos = Json.fromJson<Array<DeviceStatusInfo>>(it, immutableType)
                    // DevicesLoadSubscriber fills selectedItems, so after the first non-empty
                    // load, later updates go to DeviceListCallback; an empty device list keeps
                    // using this first path.
                    if (feedbackFragment.selectedItems.isEmpty()) {
                        val allDevices = mutableListOf<DevicesLogItem>()
                        // Cancelling first stops an older request from delivering after the newer
                        // one; the new subscriber stores its own subscription in client.
                        feedbackFragment.client?.cancel()
                        DeviceRepository.getAllDevices()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                DevicesLoadSubscriber(
                                    feedbackFragment,
                                    allDevices, deviceStatusInfos
                                )
                            )
                    } else {
                        val allDevices = mutableListOf<DevicesLogItem>()
                        feedbackFragment.client?.cancel()
                        DeviceRepository.getAllDevices()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                DeviceListCallback(
                                    feedbackFragment,
                                    allDevices,
                                    deviceStatusInfos
                                )
                            )
                    }
                }
            })
    }
}
