/*
 * Unbound service that opens the screen matching an alarm push when started with action
 * ACTION_PROCESS_ALARM_INFO. For camera alarm types, it works out the alarm time and picks
 * "preview" if the alarm is under 10 seconds old, otherwise "playback". Before routing, it
 * finishes a matching top activity without animation. Storage pushes route to the storage screen;
 * share and unshare pushes route to the main screen; every other type or action is ignored.
 */
package com.module.push.service

import android.app.Activity
import android.content.Intent
import app.router.RouterUtils
import app.util2.DateUtils2
import com.blankj.utilcode.util.Utils
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mars.xlog.Log
import com.blankj.utilcode.util.ActivityUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NotificationService : android.app.Service() {
    /**
     * Returning null means clients cannot bind; the service is only started.
     */
    override fun onBind(intent: android.content.Intent?): android.os.IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.apply {
            Log.i(TAG, "action: $action")
            if (action == "ACTION_PROCESS_ALARM_INFO") {
                extras?.apply {
                    // The type is read from the start intent's extras, so those extras must carry
                    // the push fields such as type, time and time_diff.
                    when (getString("type")) {
                        "Motion", "Sound", "Person", "Vehicle" -> {
                            val did = getString("did")
                            val cloudId = getString("cloud_id")
                            if (did.isNullOrEmpty() || cloudId.isNullOrEmpty()) {
                                Log.w(TAG, "did or cloud_id is empty. did: $did, cloud_id: $cloudId")
                            }
                            val timeMS = System.currentTimeMillis()
                            var playMode = "playback"
                            val timeDif = getString("time_diff")
                            // A missing "time" becomes the text "null". Parsing it throws, so the
                            // alarm time falls back to now and playMode becomes "preview".
                            val time = getString("time").toString()
                            // Without time_diff, "time" is read as UTC in the form yyyy-MM-dd
                            // HH:mm:ss.SSS. With time_diff, the conversion is left to DateUtils2.
                            val timeMSFromAlarm: Long = if (timeDif.isNullOrEmpty()) {
                                val dateFormat = SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss" + ".SSS",
                                    Locale.ENGLISH
                                ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                                try {
                                    val dateThen = dateFormat.parse(time)
                                    // A null parse result also falls back to the current time.
                                    dateThen?.time ?: timeMS

                                } catch (e: Exception) {
                                    Log.printErrStackTrace(TAG, e, e.message.toString())
                                    timeMS
                                }
                            } else {
                                DateUtils2.parseMessageTimeMillis(time, timeDif)
                            }
                            // This sets the time zone on the shared DateUtils2.dateTimeFormat
                            // object itself. The result is the alarm time as local wall-clock
                            // text, used as playbackStartTime.
                            val timeStr = DateUtils2.dateTimeFormat.apply {
                                timeZone = TimeZone.getDefault()
                            }.format(Date(timeMSFromAlarm))
                            // Example: an alarm 4000 ms old gives "preview", and one 15000 ms old
                            // keeps "playback". A time in the future gives a negative gap and so
                            // also picks "preview".
                            if (timeMS - timeMSFromAlarm < 10 * 1000) {
                                playMode = "preview"
                            }
                            Log.i(TAG, "did: $did, cloud_id: $cloudId, timeDiff: $timeDif, time: $timeStr, playMode: $playMode")
                            // NEW_TASK is required when starting from the service context.
                            // CLEAR_TOP clears activities above an existing instance of the
                            // target.
                            val destPostcard = ARouter.getInstance().build("/ipc/preview").withString("did", did).withString("cloudId", cloudId).withString("playMode", playMode).withString("playbackStartTime", timeStr).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                            val destSpecifyActivity:Activity? = ActivityUtils.getTopActivity()
                            if (destSpecifyActivity != null) {
                                // The class-name match is case-sensitive. Finishing the current
                                // preview with no transition lets the new route open a fresh one
                                // with the new did and time.
                                if (destSpecifyActivity.javaClass.simpleName.contains("IpcPreviewActivity", false)) {
                                    // 结束 IpcPreviewActivity Activity
                                    destSpecifyActivity.finish()
                                    destSpecifyActivity.overridePendingTransition(0, 0)
                                }
                            }

                            RouterUtils.navigate(baseContext, destPostcard)
                        }

                        "Storage" -> {
                            val did = getString("did")
                            if (did.isNullOrEmpty()) {
                                Log.w(TAG, "did is empty. did: $did")
                            }

                            // Only did is passed. The route gets no cloudId or time, and no flags
                            // are added here.
                            val destPostcard = ARouter.getInstance().build("/remote/storage").withString("did", did)

                            val destSpecifyActivity:Activity? = ActivityUtils.getTopActivity()
                            if (destSpecifyActivity != null) {
                                if (destSpecifyActivity.javaClass.simpleName.contains("StorageActivity", false)) {
                                    // 结束 StorageActivity Activity
                                    destSpecifyActivity.finish()
                                    destSpecifyActivity.overridePendingTransition(0, 0)
                                }
                            }

                            // This uses the application context from Utils, while the other
                            // branches use baseContext.
                            RouterUtils.navigate(Utils.getApp(), destPostcard)
                        }
                        "share", "unshare" -> {
                            RouterUtils.navigateByPath(baseContext, "/app/Main")
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // START_NOT_STICKY: if the process is killed, the system does not restart the service with
        // a null intent.
        return android.app.Service.START_NOT_STICKY
    }

    companion object {
        private const val TAG = "NotificationService"
    }
}
