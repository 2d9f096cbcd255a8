/*
 * Shows a modal confirmation dialog before deleting a lullaby record; cancel goes to a no-op
 * listener and delete hands the fragment to DeleteClickListener.
 */
package app.lullaby.listener

import android.view.Gravity
import app.dialog.message.MessageDialogBuilder
import com.module.lullaby.LullabiesFragment
import com.module.lullaby.R

class DeleteConfirmDialog(private val fragment: LullabiesFragment) : Function1<Unit, Unit> {

    override fun invoke(it: Unit) {
        // The cancel label sits on the positive button and delete on the negative one, and
        // setCancelable(false) forces the user to choose one of them.
        MessageDialogBuilder(fragment.requireContext(), Gravity.CENTER)
            .create()
            .setTitleResource(R.string.lullaby_delete_record)
            .setMessageResource(R.string.lullaby_delete_record_msg)
            .setPositiveButton(R.string.custom_record_dialog_cancel, listener = NoOpClickListener.INSTANCE)
            .setNegativeButton(
                R.string.custom_record_dialog_delete,
                listener = DeleteClickListener(fragment)
            )
            .setCancelable(false)
            .show()
    }

}
