/*
 * Adapts a login reply to an RxJava emitter of strings. On failure it logs cmd and the connection
 * state, sets isClosed to false and errors with code, message and body. On success it sets
 * isClosed to true, emits the body and completes.
 */
package app.usermgr

import app.core.manager.RsConnection
import app.request.callback.ResponseHandler
import com.module.data.error.RequestFailedException
import com.tencent.mars.xlog.Log
import io.reactivex.ObservableEmitter

private const val TAG = "UserManagerApiImpl"

class JniLoginCallback(
    val loginConnection: RsConnection,
    val observer: ObservableEmitter<String>,
    val cmd: String
) : ResponseHandler {
    override fun onFailure(code: String, text: String?, json: String?) {
        val message =
            "jniLogin (" + cmd + ") failed, loginSeq: " + loginConnection.state + ", code: " + code + ", msg: " + text + ", body: " + json
        Log.e(TAG, message)
        loginConnection.isClosed = false
        observer.onError(RequestFailedException(code, text, json))
    }

    override fun onSuccess(json: String) {
        loginConnection.isClosed = true
        // The body is emitted before onComplete, so a subscriber gets exactly one value on
        // success.
        observer.onNext(json)
        observer.onComplete()
    }
}
