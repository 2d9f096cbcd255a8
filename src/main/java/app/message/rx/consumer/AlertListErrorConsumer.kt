package app.message.rx.consumer

import com.client.message.viewmodel.AlertMessageViewModel
import io.reactivex.functions.Consumer

/** A failed request for newer alerts stops the spinner and reports the error to the newer-alerts data. */
class AlertListErrorConsumer(private val viewModel: AlertMessageViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.readStateLiveData.value = false
        viewModel.dataLiveData.value = Result.Error(t)
    }
}
