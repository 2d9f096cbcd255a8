/*
 * Function object that re-enables the builder's negative button; its Unit argument is ignored.
 */
package app.dialog.edit

internal class EnableButtonAction(private val dialog: ProgressDialogBuilder) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        dialog.binding.negativeButton.isEnabled = true
    }
}
