/*
 * Carries the identifiers, the channel and separate device and channel stream-encryption values
 * for a talk, plus nullable slots for a device talk and a channel talk.
 */
package app.talk2

class TalkParams(
  var did: String,
  var uid: String,
  var ki: String,
  var msgId: String,
  var deviceChannel: Int,
  var devStreamEncryption: String,
  var chnStreamEncryption: String,
  val listener: TalkSession?
) {
  var deviceTalk: TalkControl? = null
  var channelTalk: TalkControl? = null
}
