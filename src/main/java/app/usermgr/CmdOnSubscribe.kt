package app.usermgr

import app.core.ActivityUtils
import app.core.manager.CoreManager
import com.ralrivia.sdk.JniHandler
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Sends a login command on the session's queue; its reply (and the pushes that follow on the same
 * callback) go through api's UserLoginListener, and the command's seq is kept in the connection's state.
 */
class CmdOnSubscribe(val api: UserManagerApiImpl, val cmd: String, val param: String) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val connection = CoreManager.instance!!.rsConnection!!
        val listener = UserManagerApiImpl.UserLoginListener(JniLoginCallback(connection, emitter, cmd))
        api.listener = listener
        connection.state = JniHandler.rs_operate_call(connection.sessionId, ActivityUtils.buildRequest(cmd, param, "", 30, 15), listener)
    }
}

/** As [CmdOnSubscribe], for the commands that answer with no body. */
class VoidCmdOnSubscribe(val api: UserManagerApiImpl, val cmd: String, val param: String) : ObservableOnSubscribe<Void> {
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        val connection = CoreManager.instance!!.rsConnection!!
        val listener = UserManagerApiImpl.UserLoginListener(AuthTokenLoginCallback(connection, emitter))
        api.listener = listener
        connection.state = JniHandler.rs_operate_call(connection.sessionId, ActivityUtils.buildRequest(cmd, param, "", 30, 15), listener)
    }
}
