package app.message.rx.consumer

import com.client.message.viewmodel.SysMessageViewModel
import io.reactivex.functions.Consumer

class SysErrorConsumer(private val viewModel: SysMessageViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.dataLiveData.value = Result.Error(t)
    }
}
