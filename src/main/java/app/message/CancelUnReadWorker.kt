package app.message

import android.app.Application
import androidx.work.WorkManager

/** On logout: stops the unread count work. */
class CancelUnReadWorker(private val application: Application) : (String) -> Unit {
    override fun invoke(event: String) {
        WorkManager.getInstance(application).cancelUniqueWork("UnReadWorker")
    }
}
