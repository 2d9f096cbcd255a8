package app.message.rx.consumer

import com.client.message.viewmodel.AlertMessageViewModel
import com.module.core.bean.message.AlertMsg
import io.reactivex.functions.Consumer

/** Newer alerts for the top of the list. */
class AlertListConsumer(private val viewModel: AlertMessageViewModel) : Consumer<List<AlertMsg>> {
    override fun accept(list: List<AlertMsg>) {
        viewModel.readStateLiveData.value = false
        viewModel.dataLiveData.value = Result.Success(AlertMessageViewModel.toBeans(list))
    }
}
