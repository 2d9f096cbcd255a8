/*
 * Starts and stops talk sessions through JniHandler, using the session id of the connection that
 * CoreManager holds. Both start methods read that shared rsConnection and pass the caller's
 * parameter string along with a wrapper that forwards each result string to the given
 * ITalkCallback. They return the Long the native call gives back, and stopTalk takes a Long talk
 * id to end a session.
 */
package app.talk

import app.core.manager.CoreManager
import common.callback.JsonStringConsumer
import com.module.core.talk.ITalkCallback
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import org.json.JSONException

class TalkFunctionManager {

	fun startTalkToChannel(param: String, callback: ITalkCallback): Long {
		val acquired = CoreManager.instance!!.rsConnection
		// Proceeds only when a connection exists and its isClosed flag is true; otherwise no
		// native call is made and 0 is returned.
		if (acquired != null && acquired.isClosed) {
			val rsSessionId: Long = acquired.sessionId
			val ret = "startTalkToChannel: $param"
			Log.i("TalkFunctionManager", ret)
			return JniHandler.rs_start_talk_to_channel(
				rsSessionId,
				param,
				ChannelTalkCallback(callback)
			)
		}
		return 0
	}

	fun startTalkToDevice(param: String, callback: ITalkCallback): Long {
		val acquired = CoreManager.instance!!.rsConnection
		if (acquired != null && acquired.isClosed) {
			val rsSessionId: Long = acquired.sessionId
			val ret = "startTalkToDevice: $param"
			Log.i("TalkFunctionManager", ret)
			return JniHandler.rs_start_talk_to_device(
				rsSessionId,
				param,
				DeviceTalkCallback(callback)
			)
		}
		return 0
	}

	fun stopTalk(talkId: Long): Boolean {
		Log.i("TalkFunctionManager", "stopTalk:")
		// True only when the native stop call returns exactly 0; any other code gives false.
		return JniHandler.rs_stop_talk(talkId) == 0
	}

	class ChannelTalkCallback(callback: ITalkCallback) : JsonStringConsumer {
		private val callback: ITalkCallback

		init {
			this.callback = callback
		}

		@Throws(JSONException::class)
		override fun onMessage(resultJson: String?) {
			callback.onCallback(resultJson)
		}
	}

	class DeviceTalkCallback(callback: ITalkCallback) : JsonStringConsumer {
		private val callback: ITalkCallback

		init {
			this.callback = callback
		}

		@Throws(JSONException::class)
		override fun onMessage(resultJson: String?) {
			callback.onCallback(resultJson)
		}
	}
}
