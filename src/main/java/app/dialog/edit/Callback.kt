/*
 * Single-method interface for an action that takes no argument and returns nothing.
 */
package app.dialog.edit

interface Callback {

    fun run()
}
