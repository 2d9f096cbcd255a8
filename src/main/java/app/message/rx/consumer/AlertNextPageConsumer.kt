package app.message.rx.consumer

import com.client.message.viewmodel.AlertMessageViewModel
import com.module.core.bean.message.AlertMsg
import io.reactivex.functions.Consumer

/** Older alerts for the bottom of the list. */
class AlertNextPageConsumer(private val viewModel: AlertMessageViewModel) : Consumer<List<AlertMsg>> {
    override fun accept(list: List<AlertMsg>) {
        viewModel.loadLiveData.value = Result.Success(AlertMessageViewModel.toBeans(list))
    }
}
