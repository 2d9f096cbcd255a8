/*
 * Defines the controls of a talk session, where stop notifies the listener unless it is called
 * with false.
 */
package app.talk2

interface TalkControl {
  fun start()
  fun stop(notify: Boolean = true)
  fun startSending()
  fun stopSending()
}
