/*
 * Opens a non-cancelable edit dialog for naming a record, with input capped at the fragment's
 * maxNameLength; cancel does nothing and save passes the text to RenameListener.
 */
package app.lullaby.listener

import android.text.InputFilter
import app.dialog.edit.EditDialog
import com.module.lullaby.LullabiesFragment
import com.module.lullaby.R

class RenameDialogAction(private val fragment: LullabiesFragment) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        EditDialog(fragment.requireContext()).apply {
            create()
            setTitle(R.string.custom_record_record_name)
            setHint(R.string.custom_record_enter_name)
            // Limit the length of the entered name
            binding.editContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(fragment.maxNameLength))
            // Both buttons share the blue color, and only the save button acts on the entered
            // text.
            setFirstButton(
                R.string.custom_record_dialog_cancel,
                R.color.blue,
                SilentClickListener.INSTANCE
            )
            setSecondButton(R.string.custom_record_dialog_save, R.color.blue, RenameListener(fragment))
            // Back presses and outside taps cannot close the dialog, so it ends only through a
            // button.
            dialog.setCancelable(false)
            show()
        }
    }

}
