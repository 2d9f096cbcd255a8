/*
 * Routes clicks on an alert row's child views by view id. Delete and the swipe read button show
 * the loading indicator and pass alertViewModel a result callback, which hides it again. A content
 * tap either toggles selection while fragment.isLoading is true, or marks the alert read. It then
 * opens a preview for a known device, or shows a notice dialog when the device is gone. The
 * checkbox always toggles selection.
 */
package app.message.callback

import android.view.Gravity
import android.view.View
import app.dialog.message.MessageDialogBuilder
import app.message.bean.AlertMsgBean
import app.device.DeviceRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.client.message.R
import com.client.message.adapter.AlertMessageAdapter
import com.client.message.custom.EasySwipeMenuLayout
import com.client.message.ui.AlertMessageFragment
import io.reactivex.android.schedulers.AndroidSchedulers

// 告警消息列表子控件的点击处理.
internal class AlertMessageItemClickListener(
    private val fragment: AlertMessageFragment,
    private val adapter: AlertMessageAdapter,
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.also { fragment ->
            // 删除
            if (view.id == R.id.message_item_delete) {
                fragment.showLoading()
                // The swipe layout is the tapped button's grandparent; the cast throws if the item
                // layout nests it differently.
                val layout =  view.parent.parent as EasySwipeMenuLayout
                fragment.alertViewModel.deleteMessages(listOf(fragment.alertMessageAdapter.data[position] as AlertMsgBean), null, AlertMessageDeleteCallback(fragment, layout, position, adapter))
            } else if (view.id == R.id.message_item_have_read) {
                val layout =  view.parent.parent as EasySwipeMenuLayout
                // Already read alerts do nothing here, so loading is shown only when a callback
                // will dismiss it.
                if (!(fragment.alertMessageAdapter.data[position] as AlertMsgBean).alertMessageData.isRead) {
                    fragment.showLoading()
                    fragment.alertViewModel.markRead(listOf(fragment.alertMessageAdapter.data[position] as AlertMsgBean), null, AlertMessageMarkReadCallback(fragment, layout, position))
                }
            } else if (view.id == R.id.content) {
                if (fragment.isLoading) {
                    fragment.toggleItemSelected(position)
                } else {
                    // No loading indicator is shown on this path; AlertMessageReadCallback updates
                    // the row and does nothing on failure.
                    fragment.alertViewModel.markRead(listOf(fragment.alertMessageAdapter.data[position] as AlertMsgBean), null, AlertMessageReadCallback(fragment, position))

                    val deviceId = (fragment.alertMessageAdapter.data[position] as AlertMsgBean).alertMessageData.msg.cloudId
                    val time = (fragment.alertMessageAdapter.data[position] as AlertMsgBean).alertMessageData.msg.time
                    val type = (fragment.alertMessageAdapter.data[position] as AlertMsgBean).alertMessageData.msg.type
                    // Only device ids that DeviceRepository knows get a preview; otherwise a
                    // notice dialog with a single confirm button is shown, built on the field
                    // adapter's context rather than the parameter.
                    if (DeviceRepository.hasDevice(deviceId)) {
                        if (type != "Storage") {
                            // Results are observed on the main thread, so AlertPreviewConsumer
                            // runs there and errors go to AlertErrorConsumer; "Storage" alerts
                            // open nothing.
                            val single = DeviceRepository.observeDeviceByCloudId(deviceId).observeOn(AndroidSchedulers.mainThread())
                            single.subscribe(
                                    AlertPreviewConsumer(fragment, deviceId, time),
                                    AlertErrorConsumer.INSTANCE
                            )
                        }
                    } else {
                        // 设备已被删除时提示
                        val dialog = MessageDialogBuilder(this.adapter.context, Gravity.CENTER)
                        dialog.create()
                        dialog.setTitleResource(R.string.dialog_title_notice)
                        dialog.setMessageResource(R.string.message_device_was_deleted)
                        dialog.setNegativeButton(R.string.dialog_confirm_text, listener = AlertMessageNoOpClickListener.instance)
                        dialog.show()
                    }
                }
            } else if (view.id == R.id.message_checkBox) {
                fragment.toggleItemSelected(position)
            }
        }
    }
}
