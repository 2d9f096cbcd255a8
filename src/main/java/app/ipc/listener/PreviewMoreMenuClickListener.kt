/*
 * Handles taps on items of the preview's more-options popup, dispatching by the item's id to a
 * preview mode, the siren alarm or the red-blue light. Taps on items flagged invalid do nothing,
 * and ids not listed return without closing the popup.
 */
package app.ipc.listener

import android.view.View
import app.alarm.type.MoreCtrlItem
import app.ipc.videoline.rx.PreviewMode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.viewmodel.IpcPreviewViewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener

internal class PreviewMoreMenuClickListener(private val fragment: IpcPreviewFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val more = adapter.data[position] as MoreCtrlItem
        if (!more.invalid) {
            when (more.id) {
                "Mirror" -> if (fragment.activityViewModel.previewModeLiveData.value === PreviewMode.MIRROR) {
                    fragment.activityViewModel.previewModeLiveData.value = PreviewMode.NONE
                } else {
                    // Entering mirror resets the current mode first, while leaving it only sets
                    // NONE.
                    fragment.resetMode()
                    fragment.activityViewModel.previewModeLiveData.value = PreviewMode.MIRROR
                }

                "Alarm" -> if (!(fragment.viewModel as IpcPreviewViewModel).isLocked) {
                    // The siren is switched to the opposite of isLocked: on when unlocked, off
                    // when locked.
                    fragment.activityViewModel.enableSirenAlarm(true)
                } else {
                    fragment.activityViewModel.enableSirenAlarm(false)
                }

                "rablight" -> {
                    (fragment.viewModel as IpcPreviewViewModel).talkState.value = !(fragment.viewModel as IpcPreviewViewModel).talkState.value!!
                    // The value sent is talkState after the flip, read back from the view model,
                    // and a null talkState makes the !! throw.
                    fragment.activityViewModel.redBlueLightController.loadRedBlueLight(fragment.activityViewModel.previewConfig.prefix, (fragment.viewModel as IpcPreviewViewModel).talkState.value!!)
                }

                "Lullaby" -> {
                    // Lullaby closes the popup itself and returns before the shared dismiss below,
                    // which Mirror, Alarm and rablight reach.
                    fragment.popupWindow?.dismiss()
                    fragment.resetMode()
                    fragment.activityViewModel.previewModeLiveData.value = PreviewMode.LULLABY
                    return
                }

                // Unknown items leave the popup open
                else -> return
            }
            fragment.popupWindow?.dismiss()
        }
    }
}
