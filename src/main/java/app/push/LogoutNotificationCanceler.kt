/*
 * On logout, cancels every notification the app has shown. The token argument is not used.
 */
package app.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context.NOTIFICATION_SERVICE
import com.tencent.mars.xlog.Log

class LogoutNotificationCanceler(private val application: Application) : (String) -> Unit {
    override fun invoke(token: String) {
        Log.i("PushInitHelper", "logout, remove all notifications")

        (application.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?)?.cancelAll()

    }
}
