/*
 * Loads the next, older page of alerts when the list asks for more. The last loaded item becomes
 * the cursor, alertViewModel.previousAlert. The request covers the week ending at the cursor's
 * time, filtered by the message view model's level and platform ids. Results reach
 * AlertNextPageConsumer or AlertMoreErrorConsumer on the main thread.
 */
package app.message.callback

import app.message.bean.AlertMsgBean
import com.client.message.adapter.AlertMessageAdapter
import com.client.message.ui.AlertMessageFragment
import com.module.core.bean.message.IdTimeItem
import app.core.manager.CoreManager
import app.message.rx.consumer.AlertNextPageConsumer
import app.message.rx.consumer.AlertMoreErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import io.reactivex.schedulers.Schedulers

// 加载更多: 以最早的一条告警作为游标, 继续请求告警列表.
internal class AlertMessageLoadMoreListener(
    private val adapter: AlertMessageAdapter,
    private val fragment: AlertMessageFragment,
) : OnLoadMoreListener {

    override fun onLoadMore() {
        val messages = adapter.data
        // With no items there is no cursor, so nothing is requested.
        if (messages.isNotEmpty()) {
            val model = fragment.alertViewModel
            val oldest = messages.last()
            val alertPlatformTypes = fragment.messageViewModel.systemIds
            val levels = fragment.messageViewModel.alarmIds
            model.previousAlert = oldest.alertMessageData
            // 查询范围: 游标时间之前一周(秒)
            val beginTime = model.previousAlert!!.time - 604800
            val userManager = CoreManager.instance!!.messageRepository
            val disposable = userManager.getAlertMessages(
                beginTime,
                model.previousAlert!!.time,
                levels?.toTypedArray(),
                alertPlatformTypes?.toTypedArray(),
                endIdTimeItem = IdTimeItem(model.previousAlert!!.id, model.previousAlert!!.time),
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AlertNextPageConsumer(model), AlertMoreErrorConsumer(model))
            // Kept in the view model's composite so it can be disposed together with the other
            // subscriptions.
            model.compositeDisposable.add(disposable)
        }
    }
}
