package app.dialog.edit

import android.content.DialogInterface

/**
 * Runs a Callback when a dialog is cancelled (back key or a touch outside).
 */
class CancelListenerAdapter(private val callback: Callback) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        callback.run()
    }
}
