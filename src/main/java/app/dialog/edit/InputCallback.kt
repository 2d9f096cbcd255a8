/*
 * EditDialog's second button hands its listener of this type to EditInputListener.
 */
package app.dialog.edit

interface InputCallback {

    fun onInput(input: String)
}
