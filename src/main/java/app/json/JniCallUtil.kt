/*
 * Sends a JSON request string through the native handle and routes the asynchronous reply to a
 * CallbackResponseHandler that the caller sets up. callJni first builds the handler and runs the
 * caller's setup block on it. It then parses the request to learn its path and makes the native
 * call. The sequence number returned is stored against that path in seqNames, so the reply
 * callback can log which request it answers.
 */
package app.json

import android.util.SparseArray
import app.json2.Json
import app.request.callback.CallbackResponseHandler
import com.google.gson.reflect.TypeToken
import com.module.core.bean.BaseRequest
import com.module.core.bean.BaseResponse
import com.module.core.bean.ResponseHead
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import common.callback.StringCallback

object JniCallUtil {
    private const val TAG = "JniCallUtil"

    // seq -> 请求路径，用于打印回包日志
    private val seqNames = SparseArray<String>()
     /**
      * Returns the native sequence number. A negative value is reported to the handler at once as
      * a failure with code "failed" and no body.
      */
     fun callJni(handle: Long, param: String, callback: (CallbackResponseHandler) -> Unit): Int {
        val handler = CallbackResponseHandler()
        callback.invoke(handler)
        val request: BaseRequest<Any> =
            Json.fromJson(param, object : TypeToken<BaseRequest<Any>>() {}.type)
        val result: Int =
            JniHandler.rs_operate_call(handle, param, object : StringCallback {
                override fun onCallback(json: String) {
                    val response: BaseResponse =
                        Json.fromJson(json, JniBaseResponseToken().type)
                    // A seq with no stored path logs the fallback text instead of failing.
                    val seqName = seqNames[response.seq, "Not Found, maybe removed"]
                    Log.i(
                        TAG,
                        "<<<<< [" + response.seq + "](" + seqName + ") body.len: " + response.body_length + ", result: " + json
                    )
                    // An empty head means there is no server head to inspect, so the transport
                    // code is passed on as the failure code with an empty message.
                    if (response.head.length == 0) {
                        handler.onFailure(response.code, "", null)
                    } else {
                        val responseHead: ResponseHead =
                            Json.fromJson(response.head, JniResponseHeadToken().type)
                        // Success when ret is "ok", or when msg is "/dev/normal" whatever ret
                        // says; for example, ret "e_x" with msg "/dev/normal" still calls
                        // onSuccess.
                        if (responseHead.ret == "ok" || responseHead.msg == "/dev/normal") {
                            handler.onSuccess(response.body)
                        } else {
                            handler.onFailure(responseHead.ret, responseHead.msg, response.body)
                        }
                    }
                }
            })
        Log.i(
            TAG,
            ">>>>> [" + result.toString() + "](" + request.req + ") param: " + param
        )
        if (result < 0) {
            handler.onFailure("failed", "", null)
        } else {
            seqNames.put(result, request.req)
        }
        return result
    }

    /**
     * These TypeToken subclasses capture the concrete types handed to Json.fromJson.
     */
    class JniResponseHeadToken : TypeToken<ResponseHead>()
    class JniBaseResponseToken : TypeToken<BaseResponse>()
}
