package app.lullaby.listener

import android.view.Gravity
import app.dialog.message.MessageDialogBuilder
import com.module.lullaby.LullabiesFragment
import com.module.lullaby.R

class DeleteConfirmDialog(private val fragment: LullabiesFragment) : Function1<Unit, Unit> {

    override fun invoke(it: Unit) {
        // Cancel is wired to the positive button and Delete to the negative one. The dialog is not
        // cancelable, so only these buttons close it.
        MessageDialogBuilder(fragment.requireContext(), Gravity.CENTER)
            .create()
            .setTitle(R.string.lullaby_delete_record)
            .setMessage(R.string.lullaby_delete_record_msg)
            .setPositiveButton(R.string.custom_record_dialog_cancel, clickListener = NoOpClickListener)
            .setNegativeButton(
                R.string.custom_record_dialog_delete,
                clickListener = DeleteClickListener(fragment)
            )
            .setCancelable(false)
            .show()
    }

}
