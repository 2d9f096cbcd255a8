/*
 * Binds a freshly built list of setting nodes to the fragment: it hands the list to the adapter,
 * then attaches one observer per node, chosen by item id. All observers are tied to the view
 * lifecycle, so they detach when the view is destroyed.
 */
package app.fenvatec.deterrence

import app.ui.model.item.BaseItem
import app.ui.model.item.NextItem
import app.ui.model.item.SwitchItem
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment
import com.module.fenvatec.base.EventObserver
import com.chad.library.adapter.base.entity.node.BaseNode

class DeterrenceListObserver(private val fragment: DeterrenceFragment): (List<BaseNode>) -> Unit {

    override fun invoke(list: List<BaseNode>) {
        fragment.quickNodeAdapter.setList(list)
        for (item in list) {
            // Every node must be a BaseItem, id 9 must be a NextItem and ids 0, 4 and 6 must be
            // SwitchItems, or the casts throw.
            when ((item as BaseItem<*>).id) {
                9 -> {
                    (item as NextItem).liveData.observe(fragment.viewLifecycleOwner, EventObserver(
                        ScheduleGuideSkipListener(fragment)))
                }
                0,4,6 -> {
                    val parent = item as SwitchItem
                    parent.liveData.observe(fragment.viewLifecycleOwner,
                        DeterrenceNodeExpandObserver(fragment, parent, item))
                    // Children sit in childNode rather than in the top-level list, so they would
                    // get no observer unless they were walked here.
                    for (child in parent.childNode) {
                        ((child as BaseItem<*>).liveData as androidx.lifecycle.MutableLiveData<Any?>).observe(fragment.viewLifecycleOwner,
                            DeterrenceChildItemObserver(fragment, child))
                    }
                }
                else -> {
                    (item.liveData as androidx.lifecycle.MutableLiveData<Any?>).observe(fragment.viewLifecycleOwner,
                        DeterrenceItemObserver(fragment, item))
                }
            }
        }
    }
}
