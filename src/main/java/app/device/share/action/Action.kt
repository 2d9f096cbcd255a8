/*
 * Contract for a parameterless unit of work started through run().
 */
package app.device.share.action

interface Action {

    fun run()
}
