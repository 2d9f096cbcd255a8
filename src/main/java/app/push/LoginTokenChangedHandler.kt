package app.push

import com.google.firebase.messaging.FirebaseMessaging
import com.module.base.app.BaseApplication
import com.tencent.mars.xlog.Log

object LoginTokenChangedHandler : (String) -> Unit {
    override fun invoke(token: String) {

        // Set before deleting; FcmTokenHandler clears it when the replacement token arrives.
        BaseApplication.getInstance().pushTokenInvalid = true
        Log.i("PushInitHelper", "LoginTokenChanged")
        // Keeps the login token for the check after the delete.
        val callback = TokenChangeReregister(token)

        // Drop the current FCM token first; the callback registers a new one afterwards
        FirebaseMessaging.getInstance().deleteToken()
            .addOnCompleteListener(FcmTokenDeleteListener(callback))
    }


}
