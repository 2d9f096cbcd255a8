/*
 * Receives the sound item list, gives it to the fragment's adapter, then attaches a
 * SoundItemObserver to each item's live data.
 */
package app.lanrara.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment
import app.ui.model.item.BaseItem

class SoundListHandler(
    private val fragment: LanraRaFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val listItems = p1 as List<BaseItem<*>>
                fragment.mAdapter.setList(listItems)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, and
        // each one gets the item's current value at once.
        listItems.forEach { item ->
            (item.liveData as androidx.lifecycle.MutableLiveData<Any?>).observe(
                fragment.viewLifecycleOwner,
                SoundItemObserver(fragment, item)
            )
        }
    }
}
