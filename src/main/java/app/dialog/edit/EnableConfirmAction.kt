/*
 * Invoking it sets the builder's negative button enabled and ignores the Unit argument.
 */
package app.dialog.edit

internal class EnableConfirmAction(private val dialog: ProgressDialogBuilder) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        dialog.binding.negativeButton.isEnabled = true
    }
}
