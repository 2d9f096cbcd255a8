/*
 * Reads the first unaccepted device share from a JSON string and asks the user about it. If that
 * device's cloudId is already in DeviceRepository, a non-cancelable dialog on the top activity
 * offers reject and delete handlers. Otherwise the helper shows an invite dialog that names the
 * sharer. Only the first entry is handled on each call.
 */
package app.device.share

import android.view.Gravity
import app.core.ActivityUtils
import app.device.DeviceRepository
import app.dialog.message.MessageDialogBuilder
import com.module.core.bean.UserInfoResponseBody
import com.module.device.R
import com.module.device.shared.ShareDevicesApplicationHelper

class UnacceptedDevsHandler constructor(val helper: ShareDevicesApplicationHelper) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val json = p1 as String
        val devsType = UnacceptedDevsTypeToken().type
        val bean = app.json2.Json.fromJson(json, devsType) as UserInfoResponseBody
        val unacceptedDevs = bean.unacceptedDevs

        // When the list is null or empty, no dialog is shown.
        if (unacceptedDevs.isNullOrEmpty()) {
            return
        }
        val item = unacceptedDevs[0]
        if (DeviceRepository.hasDevice(item.cloudId)) {

            // The sharer's name fills the placeholder of the existing-id message.
            val format = String.format(
                ActivityUtils.getString(R.string.share_devices_dialog_local_cloud_id_existed_android),
                unacceptedDevs[0].fromName
            )
            val activity =
                com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            val builder = MessageDialogBuilder(
                activity,
                Gravity.CENTER
            )
            builder.create()

            builder.setMessageWithGravity(format, Gravity.CENTER)
            builder.setPositiveButton(
                R.string.share_devices_dialog_reject,
                listener = RejectInviteClickListener(helper, item)
            )
            builder.setNegativeButton(
                R.string.share_devices_dialog_confirm_text,
                listener = DeleteClickListener(item, helper)
            )

            builder.setCancelable(false)

            builder.show()

        } else {
            // The message is the acceptance prompt, a newline, the sharer's name and a question
            // mark.
            helper.showInviteDialog(
                ActivityUtils.getString(R.string.share_devices_accept_the_device_sharing) + "\n" + item.fromName + "?",

                item
            )
        }


    }
}
