/*
 * Declares callbacks for a dialog action with two strings, dismissal and toggling.
 */
package app.dialog

import android.app.Dialog

interface DialogListener {

    fun onDialogAction(dialog: Dialog, which: String, data: String)

    fun onDismiss()

    fun onToggle(isOn: Boolean)
}
