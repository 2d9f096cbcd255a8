/*
 * Serves as the base for talk sessions: it takes device talk callbacks as JSON strings and turns
 * each status into a runnable posted to the main thread, leaving start and stop to subclasses. The
 * main-looper Handler is created lazily on first use and reused after that.
 */
package app.talk2

import android.os.Handler
import android.os.Looper
import com.module.core.talk.ITalkCallback
import com.tencent.mars.xlog.Log
import org.json.JSONException
import org.json.JSONObject

abstract class BaseTalk(val listener: TalkSession?) : TalkControl, ITalkCallback {

  private object MainHandlerHolder : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
  }

  private val handlerLazy: Lazy<Handler> = lazy(MainHandlerHolder)

  val handler: Handler
    get() = handlerLazy.value

  /**
   * Zero means no active talk, and subclasses store here the id returned by the talk manager.
   */
  var talkId: Long = 0L

  open fun onPrepare() {
  }

  open fun onRelease() {
  }

  // 当收到设备通话回调时调用
  @Throws(JSONException::class)
  override fun onCallback(recStr: String?) {
    Log.e("BaseTalk", "onCallback: $recStr")
    if (recStr == null) return
    // Throws JSONException when recStr is not a JSON object or lacks "status". A status with no
    // branch below is ignored; for example, "talk close" posts a ReleaseRunnable.
    val status = JSONObject(recStr).getString("status")
    when (status) {
      "success" -> handler.post(FinishRunnable(this))
      "talk busy" -> handler.post(BusyToastRunnable(this))
      "switch_off" -> handler.post(RefreshRunnable(this))
      "busy" -> handler.post(BusyToastRunnable(this))
      "close" -> handler.post(ReleaseRunnable(this))
      "talk close" -> handler.post(ReleaseRunnable(this))
      "unknown error" -> handler.post(BusyToastRunnable(this))
      "network frame arrieved" -> handler.post(SessionEndRunnable(this))
      "device_upgrading" -> handler.post(UpgradingToastRunnable(this))
    }
  }

  override fun startSending() {}
  override fun stopSending() {}
}
