package app.message.rx.consumer

import com.client.message.viewmodel.AlertMessageViewModel
import io.reactivex.functions.Consumer

/** A failed alert request stops the spinner and reports the error to the list. */
class AlertListErrorConsumer(private val viewModel: AlertMessageViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.readStateLiveData.value = false
        viewModel.alertListLiveData.value = Result.Error(t)
    }
}
