/*
 * Runs a full-duplex talk: start opens a talk through CoreManager's talkFunctionManager with a
 * JSON description built by buildInfo and keeps the returned id in talkId. stop closes the talk by
 * that id. deviceMode selects both the manager call and the info type, device or channel, so the
 * two stay matched.
 */
package app.talk2

import app.core.manager.CoreManager
import app.json2.Json
import com.module.core.talk.ChannelTalkInfo
import com.module.core.talk.DeviceTalkInfo

// 全双工对讲通话实现类
class FullDuplexTalk(
  private var did: String,
  private var uid: String,
  private var ki: String,
  private var msgId: String,
  private var channelNo: Int,
  private var streamEncryption: String,
  private val listener2: TalkSession?
) : BaseTalk(listener2) {

  private var deviceMode = true

  private val modeLabel = "old mode"
  private val duplexLabel = "full duplex"

  override fun start() {
    // A running talk is closed first without notifying the listener, so a repeated start replaces
    // the old one.
    if (talkId != 0L) {
      stop(false)
    }
    talkId = if (deviceMode) {
      CoreManager.instance!!.talkFunctionManager.startTalkToDevice(buildInfo(), this)
    } else {
      CoreManager.instance!!.talkFunctionManager.startTalkToChannel(buildInfo(), this)
    }
    listener2?.onTalkStarting()
  }

  fun buildInfo(): String {
    return if (deviceMode) {
      Json.toJson(
        DeviceTalkInfo(
          did,
          uid,
          ki,
          msgId,
          modeLabel,
          channelNo,
          true,
          false,
          false,
          "",
          streamEncryption,
          false
        )
      )
    } else {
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
    }
  }

  override fun stop(notify: Boolean) {
    // If stopTalk reports failure, talkId is kept, so the next start tries to close it again.
    if (CoreManager.instance!!.talkFunctionManager.stopTalk(talkId)) {
      talkId = 0L
    }
    if (notify) {
      listener2?.onTalkStopped()
    }
  }

  override fun onRelease() {
    listener2?.onEnd()
  }
}
