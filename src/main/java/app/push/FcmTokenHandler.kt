/*
 * Logs a new FCM token, clears the invalid-token flag and registers the token through PushHelper.
 */
package app.push

import com.module.base.app.BaseApplication
import com.tencent.mars.xlog.Log

object FcmTokenHandler : (String) -> Unit {
    override fun invoke(token: String) {

        Log.i("PushInitHelper", "fcm token: $token")
        BaseApplication.getInstance().pushTokenInvalid = false
        PushHelper.registerPushToken(token)
    }
}
