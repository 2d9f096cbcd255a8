package app.core

import app.core.manager.CoreManager
import app.json.JniCallUtil
import app.json2.Json
import app.request.callback.CallbackResponseHandler
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.module.core.bean.BaseRequest
import io.reactivex.Observable

/**
 * Sends a cloud command (`/usr/...`) or a device command (`/dev/normal` with the device id) through the SDK
 * session and emits the reply's json_body; a failed reply ends in RequestFailedException.
 */
object ActivityUtils {

    @JvmStatic
    @JvmOverloads
    fun request(path: String, body: String, mac: String = ""): Observable<String> =
        requestWithTimeouts(path, body, mac)

    @JvmStatic
    @JvmOverloads
    fun requestWithTimeouts(
        path: String,
        fullUrl: String,
        mac: String = "",
        connectSecs: Int = 30,
        readSecs: Int = 15
    ): Observable<String> = Observable.create { emitter ->
        call(buildRequest(path, fullUrl, mac, connectSecs, readSecs), StringRequestConfigurator(emitter))
    }

    @JvmStatic
    @JvmOverloads
    fun requestVoid(path: String, body: String, mac: String = ""): Observable<Void> = Observable.create { emitter ->
        call(buildRequest(path, body, mac, 30, 15), VoidRequestConfigurator(emitter))
    }

    /** The request envelope; body is the caller's JSON text, sent as JSON (not as a quoted string). */
    @JvmStatic
    fun buildRequest(path: String, body: String, did: String, timeout: Int, resend: Int): String =
        Json.toJson(BaseRequest<JsonElement>(path, JsonParser.parseString(body), did, timeout, resend))

    private fun call(param: String, configurator: (CallbackResponseHandler) -> Unit) {
        val session = CoreManager.instance?.rsConnection?.sessionId ?: 0L
        JniCallUtil.callJni(session, param, configurator)
    }
}
