/*
 * Holds the end-of-session hooks; FullDuplexTalk calls onEnd from onRelease and HalfDuplexTalk
 * calls it from onPrepare.
 */
package app.talk2

interface TalkListener {
  fun onEnd()
  fun release()
}
