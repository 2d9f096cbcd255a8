/*
 * Receives talk progress; FullDuplexTalk and HalfDuplexTalk report start, stop and sending changes
 * through it.
 */
package app.talk2

interface TalkSession : TalkListener {
  fun onTalkStarting()
  fun onTalkStarted()
  fun onTalkStopped()
  fun onSendStarted()
  fun onSendStart()
  fun onSendStopped()
  fun onTalkError()
}
