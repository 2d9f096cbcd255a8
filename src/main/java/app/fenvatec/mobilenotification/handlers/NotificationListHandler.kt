/*
 * Puts the built settings rows into the fragment's adapter and wires an observer to each row. The
 * schedule row gets a one-shot EventObserver that runs the schedule guide check. Every other row's
 * live data is observed by ItemChangeObserver, tied to the fragment's view lifecycle.
 */
package app.fenvatec.mobilenotification.handlers

import app.ui.model.item.BaseItem
import app.ui.model.item.NextItem
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment
import com.module.fenvatec.base.EventObserver

/**
 * 通知列表处理器
 *
 * Notification list handler
 */
class NotificationListHandler(
    private val fragment: MobileNotificationFragment
) : Function1<List<com.chad.library.adapter.base.entity.MultiItemEntity>, Unit> {

    override fun invoke(list: List<com.chad.library.adapter.base.entity.MultiItemEntity>) {
        // The adapter list is replaced before the observers are attached, so the rows are already
        // shown when the first values reach them.
        fragment.mAdapter.setList(list)

        list.forEach {
            // Every entry must be a BaseItem, and the id 2 entry must also be a NextItem, since
            // both casts are unchecked.
            it as BaseItem<*>
            // Item 2 is the schedule entry, which opens the schedule guide check
            if (it.id == 2) {
                (it as NextItem).liveData.observe(fragment.viewLifecycleOwner, EventObserver(
                    ScheduleGuideCheckHandler(fragment)
                ))
            } else {
                (it.liveData as androidx.lifecycle.MutableLiveData<Any?>).observe(
                    fragment.viewLifecycleOwner,
                    ItemChangeObserver(fragment, it)
                )
            }
        }
    }
}
