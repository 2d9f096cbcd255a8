/*
 * Checks the device list before sharing starts and decides between a dialog and navigation. The
 * subscription is handed to the fragment and exactly one list is requested. Only devices with no
 * fromUid count as shareable. If none qualify, a dialog offers to add a device; otherwise the app
 * navigates to device selection.
 */
package app.device.share.clicks

import android.text.TextUtils
import android.view.Gravity
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.module.device.R
import com.module.device.shared.ui.InviteStartPageFragment
import app.dialog.message.MessageDialogBuilder
import app.data.entity.Device
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class InviteStartPageSubscriber(private val fragment: InviteStartPageFragment): Subscriber<List<Device>> {
    override fun onComplete() {
    }

    override fun onSubscribe(s: Subscription?) {
        // The fragment keeps the subscription so it can request more items or cancel later.
        fragment.presenter = s
        // Requesting one item means onNext runs once unless more are requested through the stored
        // subscription.
        s?.request(1)
    }

    override fun onNext(list: List<Device>) {
        val availableDevices: List<Device> = list
                .filter {
                    // TextUtils.isEmpty treats null and "" alike; for example, fromUid values
                    // null, "a" and "" leave two devices.
                    TextUtils.isEmpty(it.fromUid)
                }

        if (availableDevices.isEmpty()) {
            val dialogBuilder = MessageDialogBuilder(fragment.requireContext(), Gravity.CENTER)
            dialogBuilder.create()
            dialogBuilder.setMessageResource(R.string.share_devices_add_device_before_sharing)
            // Cancel does nothing besides closing, and the add button hands control to
            // AddDeviceClickListener.
            dialogBuilder.setPositiveButton(R.string.share_devices_dialog_cancel_text, listener = NoOpClickListener.instance)
            dialogBuilder.setNegativeButton(R.string.share_devices_add, listener = AddDeviceClickListener(fragment))
            dialogBuilder.setCancelable(false)
            dialogBuilder.show()
        } else {
            fragment.findNavController().navigate(R.id.select_devices_fragment)
        }
    }

    /**
     * onComplete does nothing, so this toast is the only feedback when loading fails.
     */
    override fun onError(e: Throwable) {
        ToastUtils.showLong(R.string.share_devices_toast_request_failed)
    }
}
