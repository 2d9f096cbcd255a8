/*
 * On a true value, shows a centered, non-cancellable dialog with the go-to-position tip and an OK
 * button that has an empty handler; false does nothing.
 */
package app.ipc.listener

import android.view.Gravity
import app.dialog.message.MessageDialogBuilder
import com.client.ipc.R
import com.client.ipc.fragment.PTZCtrlFragment

class PtzPositionTipAction(private val fragment: PTZCtrlFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            //呼叫MessageDialog
            val dialog = MessageDialogBuilder(
                    fragment.requireContext(),
                    Gravity.CENTER)
            dialog.create()
            dialog.setMessageResource(R.string.ipc_ptz_go_to_position_tips)
            dialog.setPositiveButton(R.string.ipc_ok) { _ -> }
            dialog.setCancelable(false)
            dialog.show()
        }
    }
}
