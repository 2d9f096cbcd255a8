/*
 * Keeps the host, port and app code of one connection and opens a native session queue from them.
 * createSession packs the three values into a ServerParam, serializes it to JSON, and passes it
 * with a status callback to the native layer. It stores the handle that comes back in sessionId.
 */
package app.core.manager

import common.callback.JsonStringConsumer
import app.json2.Json
import com.module.core.bean.ServerParam
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log

class RsConnection(private var host: String, private var port: Int, private var appCode: String) {

    var state: Int = 0
    var isClosed: Boolean = false
    var callback: JsonStringConsumer? = null
    var sessionId: Long = 0L

    fun createSession(): Long {
        // The callback is always replaced by the shared listener, so any value assigned earlier is
        // overwritten.
        callback = ConnectionStatusListener.INSTANCE
        val serverParam = ServerParam(
            server = host,
            port = port,
            appCode = appCode
        )
        val serverParamJson = Json.toJson(serverParam)
        Log.i("RSConnection", "initConnection: $serverParamJson")
        sessionId = JniHandler.rs_operate_queue_create(serverParamJson, callback)
        Log.i("RSConnection", "[create] connSessionId :$sessionId")
        return  sessionId
    }


    enum class ConnectionState(value: String) {
        connecting("connecting"),
        success("success"),
        inited("inited"),
        logined("logined"),
        subscribed("subscribed"),
        close("close"),
        unknown("unknown")
    }
}
