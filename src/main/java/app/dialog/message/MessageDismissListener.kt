package app.dialog.message

import android.content.DialogInterface

/** Runs the action whenever the message dialog is dismissed. */
internal class MessageDismissListener(private val action: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        action.invoke()
    }
}
