/*
 * Callback that, once done, passes the fragment the connected-device list it was built with, so
 * updateSelectAllCheck always receives that fixed list.
 */
package app.feedback.upload

import app.feedback.callback.Callback
import app.feedback.item.DevicesLogItem
import com.module.personcenter.ui.FeedbackFragment

class SelectionConfirmListener(
    private val feedbackFragment: FeedbackFragment,
    private val connectedDeviceList: List<DevicesLogItem>
) : Callback {
    override fun onDone() {
        feedbackFragment.updateSelectAllCheck(connectedDeviceList)
    }
}
