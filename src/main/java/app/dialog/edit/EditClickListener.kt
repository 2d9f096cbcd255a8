package app.dialog.edit

import android.view.View

/** Closes the edit dialog, then forwards the click to the optional listener. */
internal class EditClickListener(private val editDialog: EditDialog, private val listener: View.OnClickListener?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        editDialog.dialog.dismiss()
        listener?.onClick(v)
    }
}
