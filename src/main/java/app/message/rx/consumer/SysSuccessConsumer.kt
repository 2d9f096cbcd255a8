package app.message.rx.consumer

import com.client.message.viewmodel.SysMessageViewModel
import com.module.core.bean.message.SystemMsg
import io.reactivex.functions.Consumer

/** Older system messages for the bottom of the list. */
class SysSuccessConsumer(private val viewModel: SysMessageViewModel) : Consumer<List<SystemMsg>> {
    override fun accept(list: List<SystemMsg>) {
        viewModel.dataLiveData.value = Result.Success(SysMessageViewModel.toBeans(list))
    }
}
