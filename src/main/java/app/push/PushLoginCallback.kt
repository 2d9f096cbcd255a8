package app.push

import com.google.firebase.messaging.FirebaseMessaging
import com.tencent.mars.xlog.Log

object PushLoginCallback : (String) -> Unit {
    override fun invoke(did: String) {
        Log.i("PushInitHelper", "LoginSuccessEvent")
        val callback: (String) -> Unit = PushInitCallback
        // Only success is handled, by passing the token to PushInitCallback; a failed task is
        // dropped silently.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { callback(it) }
    }
}
