/*
 * Displays an FCM notification. It returns early when the no-UI flag is set; otherwise it resolves
 * a notification channel, builds the notification with CommonNotificationBuilder and posts it. An
 * optional image download starts on networkIoExecutor before channel setup so the two overlap, and
 * the built notification waits up to timeoutSeconds for the image. Before posting, one active
 * notification is cancelled when the count reaches a limit. Every path returns true.
 */
package app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.tencent.mars.xlog.Log
import android.graphics.BitmapFactory
import com.google.firebase.messaging.CommonNotificationBuilder
import com.google.firebase.messaging.NotificationParams
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PushNotificationDisplayer(private val context: Context, private val params: NotificationParams, private val networkIoExecutor: ExecutorService) {

    private val timeoutSeconds = 15
    /**
     * Sorting active notifications with this comparator decides which one comes first and is
     * cancelled.
     */
    private val notificationComparator = NotificationPostTimeComparator.INSTANCE as Comparator<StatusBarNotification>

    fun displayNotification(intent: PendingIntent): Boolean {
        // A set gcm.n.noui flag shows nothing but still reports success.
        if (params.getBoolean("gcm.n.noui")) return true
        val imageUrl: String? = params.getString("gcm.n.image")
        val imageDownload: Future<Bitmap>? = if (TextUtils.isEmpty(imageUrl)) null
        else networkIoExecutor.submit(Callable { URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) } })
        val packageManager = context.packageManager
        val packageName = context.packageName
        val metaData = try {
            // 128 is PackageManager.GET_META_DATA, which metaData needs in order to be filled. A
            // missing bundle or a failed lookup becomes Bundle.EMPTY, so later getString calls
            // return null.
            val applicationInfo = packageManager.getApplicationInfo(packageName, 128)
            applicationInfo.metaData ?: Bundle.EMPTY
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
            Bundle.EMPTY
        }

        val appPackageName = context.packageName
        var channelId: String? = params.getString("gcm.n.android_channel_id")
        if (Build.VERSION.SDK_INT >= 26) run channelSetup@{
            try {
                // Apps targeting below API 26 get no channel, so an empty channel id reaches the
                // builder.
                if (context.packageManager.getApplicationInfo(context.packageName, 0).targetSdkVersion < 26) {
                    channelId = null
                    return@channelSetup
                }
            } catch (e: PackageManager.NameNotFoundException) {
                channelId = null
                return@channelSetup
            }
            val manager = context.getSystemService(NotificationManager::class.java) as NotificationManager
            run channelSet@{
                if (!TextUtils.isEmpty(channelId)) {
                    // A requested channel is used only if the app has already created it;
                    // otherwise the manifest default is tried, then the fallback.
                    if (manager.getNotificationChannel(channelId!!) != null) return@channelSet

                    Log.w("Push::CommonNotificationBuilder", "Notification Channel requested ($channelId) has " + "not been created by the app. Manifest configuration, or " + "default, value will be used.")
                }
                channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id")
                if (!TextUtils.isEmpty(channelId)) {
                    if (manager.getNotificationChannel(channelId!!) != null) return@channelSet

                    Log.w("Push::CommonNotificationBuilder", "Notification Channel set in AndroidManifest.xml has not been created by the " + "app. Default value will be used.")
                } else Log.w("Push::CommonNotificationBuilder", "Missing Default Notification Channel metadata in AndroidManifest. Default " + "value will be used.")
                channelId = "fcm_fallback_notification_channel"
                // The fallback channel is created once, on first need, with importance 4
                // (IMPORTANCE_HIGH). Its label comes from the
                // fcm_fallback_notification_channel_label string, or is "Misc" when that resource
                // is absent.
                if (manager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                    val string = "fcm_fallback_notification_channel_label"
                    val identifier = context.resources.getIdentifier(string, "string", context.packageName)
                    val channelName: String
                    if (identifier == 0) {
                        Log.e("Push::CommonNotificationBuilder", "String resource \"$string\" is not found. Using default string channel name.")
                        channelName = "Misc"
                    } else channelName = context.getString(identifier)
                    manager.createNotificationChannel(NotificationChannel("fcm_fallback_notification_channel", channelName, 4))
                }
            }
        } else channelId = null

        // orEmpty turns a cleared channel id into an empty string.
        val notificationInfo = CommonNotificationBuilder.createNotificationInfo(context, appPackageName, params, channelId.orEmpty(), context.resources, context.packageManager, metaData)
        notificationInfo.notificationBuilder.setContentIntent(intent)
        val notificationBuilder: NotificationCompat.Builder = notificationInfo.notificationBuilder
        if (imageDownload != null) try {
            // Blocks for up to 15 seconds. The same bitmap becomes both the large icon and the
            // expanded picture, and bigLargeIcon(null) hides the large icon when expanded.
            val bitmap = imageDownload.get(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            notificationBuilder.setLargeIcon(bitmap)
            notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?))
        } catch (e: ExecutionException) {
            android.util.Log.w("FirebaseMessaging", "Failed to download image: " + e.cause)
        } catch (e: InterruptedException) {
            android.util.Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
            imageDownload.cancel(true)
            // Restores the interrupt flag so the calling thread still sees the interruption.
            Thread.currentThread().interrupt()
        } catch (e: TimeoutException) {
            android.util.Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
            imageDownload.cancel(true)
        }
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        val manager = context.getSystemService("notification") as NotificationManager

        val currentNotifications = ArrayList<StatusBarNotification>()
        val activeNotifications = manager.activeNotifications
        Collections.addAll(currentNotifications, *activeNotifications)
        Log.i("DisplayNotification", "currentNotifications.size: ${currentNotifications.size}")
        // keep below the system's per-app limit of active notifications
        val maxNotificationCount = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) 24 else 49
        // For example, on Android 11 with 24 active notifications, one is cancelled and this one
        // is then posted. At most one is cancelled per call.
        if (currentNotifications.size >= maxNotificationCount) {
            Collections.sort(currentNotifications, notificationComparator)
            val oldestNotification = currentNotifications.first()
            manager.cancel(oldestNotification.tag, oldestNotification.id)
        }
        // The id is always 0, so only notificationInfo.tag tells notifications apart, and posting
        // an existing tag replaces that notification.
        manager.notify(notificationInfo.tag, 0, notificationInfo.notificationBuilder.build())
        return true
    }
}
