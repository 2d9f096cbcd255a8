/*
 * Runs after the FCM token deletion finishes. On failure it registers "Invalid token" with
 * PushHelper. Then, if the login token is not empty, it fetches a fresh FCM token and passes it to
 * FcmTokenHandler. Both steps can run in one call.
 */
package app.push

import com.google.firebase.messaging.FirebaseMessaging
import com.tencent.mars.xlog.Log

class TokenChangeReregister(private val token: String) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        Log.i("PushInitHelper", "fcm unregister success")
        if (!success) { // 异常
            PushHelper.registerPushToken("Invalid token")
        }

        if (token.isNotEmpty()) {
            Log.i("PushInitHelper", "LoginTokenChanged, new token isNotEmpty, need to re-register")
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenFetchListener(FcmTokenHandler))
        }
    }

}
