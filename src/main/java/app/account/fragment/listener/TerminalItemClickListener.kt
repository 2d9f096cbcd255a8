/*
 * Responds to a click on a child view of a terminal row by showing a confirmation dialog whose
 * message depends on whether the terminal is trusted. Confirming passes the terminal to
 * TerminalTrustClickListener, and cancelling uses AuthenticationEmptyClickListener.
 */
package app.account.fragment.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.module.usermanager.R
import app.account.settings.model.DeviceItem
import com.module.usermanager.register.ui.AuthenticationFragment
import app.dialog.message.MessageDialogBuilder

/**
 * Click Item
 */
class TerminalItemClickListener(private val fragment: AuthenticationFragment) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every adapter item is a DeviceItem.
        val terminal = adapter.data[position] as DeviceItem

        // A trusted terminal gets the trusted message and any other terminal gets the untrusted
        // one. Both messages lead to the same confirm action.
        val messageId = if (terminal.trusted) R.string.authentication_dialog_trusted_msg
        else R.string.authentication_dialog_untrusted_msg

        MessageDialogBuilder(fragment.requireContext(), 17)
            .create()
            .setMessageResource(messageId)
            .setNegativeButton(R.string.dialog_cancel_text, listener = AuthenticationEmptyClickListener.instance)
            .setPositiveButton(R.string.dialog_confirm_text, listener = TerminalTrustClickListener(terminal, fragment))
            .setCancelable(false)
            .show()
    }
}
