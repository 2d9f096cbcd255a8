/*
 * Declares one no-argument completion hook, onDone, for implementers to supply.
 */
package app.feedback.callback

interface Callback {
    fun onDone()
}
