/*
 * Logs the end of an FCM unregister. On failure it registers the "Invalid token" string with
 * PushHelper.
 */
package app.push.fcm

import app.push.PushHelper
import com.tencent.mars.xlog.Log

object UnregisterResultLogger : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {

        Log.i("Push::MyFirebaseMessagingService", "fcm unregister success")
        if (!success) { // 异常
            PushHelper.registerPushToken("Invalid token")
        }

    }


}
