/*
 * Handles the baby mode action on the preview screen. If baby mode is on, it shows a
 * non-cancellable dialog asking to exit. If it is off and the user config says the tips are
 * suppressed, it loads baby mode state directly. Otherwise it first shows a non-cancellable tips
 * dialog with a never-show-again checkbox.
 */
package app.ipc.listener

import android.view.Gravity
import app.config.ConfigStore
import app.dialog.checkbox.CheckBoxDialog
import app.dialog.message.MessageDialogBuilder
import com.client.ipc.R
import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.viewmodel.IpcPreviewViewModel
import kotlin.jvm.internal.Ref

class BabyModeDialogAction(private val fragment: IpcPreviewFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        if ((fragment.viewModel as IpcPreviewViewModel).isBabyModeOn) {
            //呼叫MessageDialog
            val dialog = MessageDialogBuilder(
                fragment.requireContext(),
                Gravity.CENTER
            )
            dialog.create()
            dialog.setMessageResource(R.string.live_baby_mode_exit_message)
            // The positive slot carries the cancel label with an empty handler, while the confirm
            // label sits on the negative button and goes to PreviewClickListener.
            dialog.setPositiveButton(R.string.ipc_cancel) { }
            dialog.setNegativeButton(R.string.ipc_confirm, listener = PreviewClickListener(fragment))
            dialog.setCancelable(false)
            dialog.show()
        } else {
            // The checkbox listener and the button listener receive this same BooleanRef, so both
            // work on one shared flag object.
            val neverDisplayAgain = Ref.BooleanRef()
            val config = ConfigStore.userConfig
            // With no user config, neither a dialog nor a state load happens.
            if (config != null) {
                if (config.getBoolean("baby_mode_tips_never_display_again", false)) {
                    (fragment.viewModel as IpcPreviewViewModel).loadBabyModeState()
                } else {
                    val dialog = CheckBoxDialog(fragment.requireContext())
                    dialog.create()
                    dialog.setTitle(R.string.live_baby_mode)
                    dialog.setMessage(R.string.live_baby_mode_open_message)
                    dialog.setButton(
                        R.string.dialog_got_it,
                        listener = BabyModeTipsClickListener(config, neverDisplayAgain, fragment)
                    )
                    dialog.setCheckBox(
                        R.string.live_baby_mode_never_display,
                        CheckedChangeLogger(neverDisplayAgain, fragment)
                    )
                    dialog.dialog.setCancelable(false)
                    dialog.show()
                }
            }
        }
    }
}
