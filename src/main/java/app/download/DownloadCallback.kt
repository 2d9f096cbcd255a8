/*
 * Logs each incoming JSON message and forwards it to the MessageSink.
 */
package app.download

import com.tencent.mars.xlog.Log
import common.callback.JsonStringConsumer

/**
 * Download callback
 */
class DownloadCallback(private val holder: GsonHolder, private val listener: MessageSink) :
    JsonStringConsumer {
    override fun onMessage(json: String?) {
        Log.d("DownloadFileManager", "onCallback: $json")
        // Null json arrives as the text "null".
        listener.onMessage(json.toString())
    }
}
