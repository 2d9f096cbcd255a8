/*
 * Runs a half-duplex talk: after start opens the session, audio goes out only between startSending
 * and stopSending, which call the native send functions with talkId. Here deviceMode true opens a
 * channel talk with ChannelTalkInfo and false opens a device talk with DeviceTalkInfo, and
 * buildInfo keeps the same pairing.
 */
package app.talk2

import app.core.manager.CoreManager
import app.json2.Json
import com.module.core.talk.ChannelTalkInfo
import com.module.core.talk.DeviceTalkInfo
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log

class HalfDuplexTalk(
  private var did: String,
  private var uid: String,
  private var ki: String,
  private var msgId: String,
  private var channelNo: Int,
  private var streamEncryption: String,
  private val listener3: TalkSession?
) : BaseTalk(listener3) {

  private var deviceMode = true

  private val modeLabel = "old mode"
  private val duplexLabel = "half duplex"

  override fun start() {
    // Any existing talk is stopped silently before a new id is taken.
    if (talkId != 0L) {
      stop(false)
    }
    talkId = if (deviceMode) {
      CoreManager.instance!!.talkFunctionManager.startTalkToChannel(buildInfo(), this)
    } else {
      CoreManager.instance!!.talkFunctionManager.startTalkToDevice(buildInfo(), this)
    }
    listener3?.onTalkStarted()
  }

  override fun startSending() {
    // This bare expression throws if CoreManager.instance is null, so the native call below is not
    // reached in that case.
    CoreManager.instance!!.talkFunctionManager
    Log.i("TalkFunctionManager", "startSendTalkData: ")
    // talkId stays 0 until start has stored an id, and an empty string is passed as the second
    // argument.
    JniHandler.rs_start_send_talk_data(talkId, "")
    listener3?.onSendStarted()
  }

  override fun stopSending() {
    CoreManager.instance!!.talkFunctionManager
    Log.i("TalkFunctionManager", "stopSendTalkData")
    JniHandler.rs_stop_send_talk_data(talkId)
    listener3?.onSendStart()
  }

  override fun stop(notify: Boolean) {
    // talkId is cleared only when stopTalk succeeds, and notify sends onSendStopped to the
    // listener.
    if (CoreManager.instance!!.talkFunctionManager.stopTalk(talkId)) {
      talkId = 0L
    }
    if (notify) {
      listener3?.onSendStopped()
    }
  }

  override fun onPrepare() {
    listener3?.onEnd()
  }

  fun buildInfo(): String {
    return if (deviceMode) {
      Json.toJson(
        ChannelTalkInfo(
          did,
          uid,
          ki,
          msgId,
          duplexLabel,
          channelNo,
          8000,
          false,
          "",
          streamEncryption,
          false
        )
      )
    } else {
      Json.toJson(
        DeviceTalkInfo(
          did,
          uid,
          ki,
          msgId,
          modeLabel,
          channelNo,
          false,
          true,
          false,
          "",
          streamEncryption,
          false
        )
      )
    }
  }
}
