/*
 * Receives the recording screen's item list and gives it to the fragment's adapter. It then
 * subscribes to each item's live data on the fragment's view lifecycle, picking the observer by
 * item id.
 */
package app.recording.ui

import app.ui.model.item.BaseItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.ui.model.item.NextItem
import app.ui.model.item.SwitchItem
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment

class ItemListObserver(
    private val fragment: RecordingFragment,
): Function1<List<MultiItemEntity>, Unit> {

    override fun invoke(models: List<MultiItemEntity>) {
        fragment.adapter.setList(models)
        models.forEach {
            // Every entry must be a BaseItem, or the cast throws ClassCastException.
            it as BaseItem<*>
            when (it.id) {
                // Id 0 is the switch item that QueryEventHandler builds. It must be a SwitchItem,
                // or the cast throws.
                0 -> {
                    (it as SwitchItem).liveData.observe(
                        fragment.viewLifecycleOwner,
                        ItemBooleanObserver(fragment, it)
                    )
                }
                // Id 1 is the schedule NextItem. Its events are wrapped in EventObserver and
                // routed to ScheduleGuideSkipHandler.
                1 -> {
                    (it as NextItem).liveData.observe(
                        fragment.viewLifecycleOwner,
                        EventObserver(ScheduleGuideSkipHandler(fragment)),
                    )
                }
                else -> {
                    // Any other id gets the generic ItemActionObserver.
                    it.liveData.observe(
                        fragment.viewLifecycleOwner,
                        ItemActionObserver(fragment, it),
                    )
                }
            }
        }
    }
}
