package app.dialog.edit

import android.view.View

/** Closes the edit dialog, then hands the typed text to the callback. */
internal class EditInputListener(private val editDialog: EditDialog, private val callback: InputCallback) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        editDialog.dialog.dismiss()
        callback.onInput(editDialog.binding.editContent.text.toString())
    }
}
