package app.message.rx.consumer

import com.client.message.viewmodel.AlertMessageViewModel
import io.reactivex.functions.Consumer

class AlertMoreErrorConsumer(private val viewModel: AlertMessageViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.loadLiveData.value = Result.Error(t)
    }
}
