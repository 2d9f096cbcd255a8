/*
 * Bridges a token-login reply into an RxJava emitter that carries no values. On failure it logs
 * the connection state, sets isClosed to false and errors the stream. On success it sets isClosed
 * to true and completes the stream.
 */
package app.usermgr

import app.core.manager.RsConnection
import app.request.callback.ResponseHandler
import com.module.data.error.RequestFailedException
import com.tencent.mars.xlog.Log
import io.reactivex.ObservableEmitter

private const val TAG = "UserManagerApiImpl"

class AuthTokenLoginCallback(
    val loginConnection: RsConnection,
    val observer: ObservableEmitter<Void>
) : ResponseHandler {
    override fun onFailure(code: String, text: String?, json: String?) {
        val message =
            "[authTokenLogin] login failed, loginSeq: " + loginConnection.state + ", code: " + code + ", msg: " + text + ", body: " + json
        Log.e(TAG, message)
        loginConnection.isClosed = false
        // The exception carries only the code and message; the response body appears only in the
        // log line.
        observer.onError(RequestFailedException(code, text))
    }

    override fun onSuccess(json: String) {
        loginConnection.isClosed = true
        observer.onComplete()
    }
}
