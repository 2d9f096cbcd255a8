/*
 * Receives a new FCM token, clears the application's token-invalid flag, and registers the token
 * through PushHelper.
 */
package app.push

import com.module.base.app.BaseApplication
import com.tencent.mars.xlog.Log

object PushInitCallback : (String) -> Unit {
    override fun invoke(token: String) {
        Log.i("PushInitHelper", "fcm token: $token")
        BaseApplication.current.pushTokenInvalid = false
        PushHelper.registerPushToken(token)
    }
}
