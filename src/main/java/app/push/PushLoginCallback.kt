package app.push

import com.google.firebase.messaging.FirebaseMessaging
import com.tencent.mars.xlog.Log
import g.h.a.b.k.i_2
import g.h.a.b.k.j_2
import g.h.c.w.p_2

object PushLoginCallback : (String) -> Unit {
    override fun invoke(did: String) {
        Log.i("PushInitHelper", "LoginSuccessEvent")
        val callback: (String) -> Unit = PushInitCallback
        val messaging = FirebaseMessaging.getInstance()
        val instanceId = messaging.b
        // Either branch yields a token task. Only success is handled, by passing the token to
        // PushInitCallback; a failed task is dropped silently.
        val tokenTask: i_2<String> = if (instanceId != null) {
            instanceId.b()
        } else {
            val taskSource = j_2<String>()
            messaging.h.execute(p_2(messaging, taskSource))
            taskSource.a
        }
        tokenTask.b(TokenSuccessListener(callback))
    }
}
