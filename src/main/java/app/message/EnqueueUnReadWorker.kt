package app.message

import android.app.Application
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/** On login: fetches the unread counts in the background for the badge on the Messages tab. */
class EnqueueUnReadWorker(private val application: Application) : (String) -> Unit {
    override fun invoke(event: String) {
        WorkManager.getInstance(application).enqueueUniqueWork(
            "UnReadWorker", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(UnReadWorker::class.java)
        )
    }
}
