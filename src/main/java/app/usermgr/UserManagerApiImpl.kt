/*
 * Implements AccountApi by turning each account operation into an Observable. Most methods forward
 * to the shared requestVoid or requestString helpers. Several ignore cmd and send a fixed path;
 * resetPassword, sendEmail and signIn all send "/usr/send_email". login, fetchAvatar and
 * loginByToken defer to subscribe objects that receive this instance. UserLoginListener decodes
 * native replies, posts subscription pushes and token errors to the event bus, and forwards
 * results to a ResponseHandler.
 */
package app.usermgr

import app.core.manager.CoreManager
import app.json2.Json
import app.livebus.BusFactory
import app.request.callback.ResponseHandler
import app.core.ActivityUtils.request as requestString
import app.core.ActivityUtils.requestVoid
import com.google.gson.reflect.TypeToken
import com.module.core.bean.BaseResponse
import com.module.core.bean.ResponseHead
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import common.callback.StringCallback
import data.api.AccountApi
import io.reactivex.Observable

private const val TAG = "UserManagerApiImpl"

class UserManagerApiImpl() : AccountApi {
    /**
     * Cleared by logout when a connection exists; this class never assigns it anywhere else.
     */
    var listener: UserLoginListener? = null

    override fun setTerminalTrust(cmd: String, param: String): Observable<Void> {

        return requestVoid(cmd, param)

    }

    override fun deleteAccount(cmd: String, param: String): Observable<Void> {

        return requestVoid(cmd, param)

    }

    /**
     * Observable.create runs CmdOnSubscribe once per subscription, so nothing is sent until
     * something subscribes.
     */
    override fun login(cmd: String, param: String): Observable<String> {
        return Observable.create(
            CmdOnSubscribe(this, cmd, param)
        )

    }

    override fun fetchBalance(cmd: String, param: String): Observable<String> {
        return requestString("/usr/feedback" ,param)
    }

    override fun setMfa(cmd: String, param: String): Observable<Void> {

        return requestVoid(cmd, param)

    }

    override fun unlockAccount(cmd: String, param: String): Observable<Void> {
        return requestVoid(cmd, param)
    }

    override fun resetPassword(cmd: String, param: String): Observable<String> {
        return requestString("/usr/send_email" ,param)
    }

    override fun register(cmd: String, param: String): Observable<String> {
        return requestString("/usr/reg" ,param)
    }

    override fun sendEmail(cmd: String, param: String): Observable<String> {
        return requestString("/usr/send_email" ,param)
    }

    override fun changePassword(cmd: String, param: String): Observable<String> {
        return requestString("/usr/change_pwd" ,param)
    }

    override fun fetchAvatar(cmd: String, param: String): Observable<String> {
        return Observable.create(
            CmdOnSubscribe(this, cmd, param)
        )
    }

    /**
     * Takes no input, so an empty string is sent as the request parameter.
     */
    override fun getTerminals(): Observable<String> {
        return requestString("/usr/get_terminals" ,"")
    }

    override fun setName(cmd: String, param: String): Observable<String> {
        return requestString("/usr/set_name" ,param)
    }

    override fun forgetPassword(cmd: String, param: String): Observable<String> {
        return requestString("/usr/forget_pwd" ,param)
    }

    override fun logout(): Boolean {
        Log.i(TAG, "logout")
        // With no connection there is nothing to cancel, so logout returns true at once and leaves
        // listener as it is.
        if (CoreManager.instance!!.rsConnection == null) {
            Log.i(TAG, "connection == null, logout return success")
            return true
        }

        val connection = CoreManager.instance!!.rsConnection
        if (connection != null) {
            // Cancels the native operation keyed by the session id and the stored state, then
            // resets state to 0 and isClosed to false.
            JniHandler.rs_operate_cancel(connection.sessionId, connection.state)
            connection.state = 0
            connection.isClosed = false
        }

        listener = null
        // Every path through logout returns true.
        return true
    }

    override fun signIn(cmd: String, param: String): Observable<String> {
        return requestString("/usr/send_email" ,param)
    }

    override fun loginByToken(cmd: String, param: String): Observable<Void> {
        return Observable.create(
            VoidCmdOnSubscribe(this, cmd, param)
        )
    }

    override fun setTerminalName(cmd: String, param: String): Observable<Void> {
        return requestVoid(cmd, param)
    }

    /**
     * Decodes each native reply and passes success or failure to the wrapped ResponseHandler.
     */
    class UserLoginListener(outerListener: ResponseHandler) : StringCallback {
        val listener: ResponseHandler = outerListener

        override fun onCallback(json: String) {
            val response: BaseResponse = Json.fromJson(json, UserBaseResponseToken().type)
            Log.i(
                TAG,
                "LoginCallback [seq: " + response.seq.toString() + "] response " + response.toString() + " isContain upgrade_grade " + json.contains(
                    "upgrade_grade"
                )
            )
            // The head is parsed before the empty-length check below, so an empty head string
            // still goes through Json.fromJson.
            val head: ResponseHead =
                Json.fromJson(response.head, UserResponseHeadToken().type)
            if (response.head.length == 0) {
                listener.onFailure(response.code, "", null)
            } else if (head.ret == "ok") {
                listener.onSuccess(response.body)
                Log.i(TAG, "onCallback: login callback = " + head.msg)
                // This branch only logs; the handler has already been told of the success.
                if (head.msg == "/usr/auth_code" || head.msg == "/usr/auth_pwd" || head.msg == "/usr/auth_token") {
                    Log.i(TAG, "login success")
                }
                // Subscription pushes still reach the handler through onSuccess above and are also
                // posted to a bus named after their path.
                if (head.msg == "/usr/sub_usr_info" || head.msg == "/usr/sub_dev_state") {
                    // 把订阅推送转发到同名的总线上
                    BusFactory.getBus(head.msg, String::class.java).postValue(response.body)
                    Log.e(TAG, "response=" + response.body)
                }
            } else {
                // An expired token and an invalid token both post the same "e_auth_token" value,
                // and this happens before onFailure is called on the handler.
                if (head.ret == "e_auth_token_expired" || head.ret == "e_auth_token") {
                    BusFactory.getBus("e_auth_token", String::class.java).postValue("e_auth_token")
                }
                listener.onFailure(head.ret, head.msg, response.body)
            }
        }

        class UserResponseHeadToken : TypeToken<ResponseHead>()
        class UserBaseResponseToken : TypeToken<BaseResponse>()   }

}
