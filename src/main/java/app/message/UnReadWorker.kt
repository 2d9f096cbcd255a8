package app.message

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.Data
import app.core.manager.CoreManager

/** Fetches the unread counts once; MainActivity reads alarm_num and system_num from its output. */
class UnReadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = try {
        val num = CoreManager.instance!!.messageRepository.getUnreadNumber().blockingFirst()
        Result.success(Data.Builder().putInt("alarm_num", num?.alarmNum ?: 0).putInt("system_num", num?.systemNum ?: 0).build())
    } catch (e: Exception) {
        Result.failure()
    }
}
