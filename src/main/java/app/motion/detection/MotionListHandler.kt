/*
 * Receives the motion-detection node list, gives it to the fragment's node adapter and attaches
 * observers by item id. Id 21 is a check-expand node watched for check changes. Id 1 fills the
 * simple item adapter from its current value. Id 0 is a next item whose observer uses the activity
 * launcher to open the activity-zone screen. Every item, whatever its id, also gets a general
 * MotionDetectionObserver.
 */
package app.motion.detection

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment
import app.ui.model.item.BaseItem
import app.ui.model.item.CheckExpandItem
import app.ui.model.item.NextItem
import app.ui.model.item.RecyclerNodeCheckItem

class MotionListHandler(
    private val fragment: MotionDetectionFragment,
    private val launcher: ActivityResultLauncher<Intent>
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val listItems = p1 as List<BaseNode>
        val nodeAdapter: BaseNodeAdapter = fragment.quickNodeAdapter
        nodeAdapter.setList(listItems)
        listItems.forEach { entry ->
            val item = entry as BaseItem<*>
            when (item.id) {
                21 -> {
                    val node = item as CheckExpandItem
                    node.liveData.observe(
                        fragment.viewLifecycleOwner,
                        MotionDetectionNodeCheckObserver(fragment, node)
                    )
                }
                1 -> {
                    val node = item as RecyclerNodeCheckItem
                    // Only a one-time copy of the current value; later changes to this item's live
                    // data are not passed to mSimpleItemAdapter by this handler.
                    fragment.mSimpleItemAdapter.setList(node.liveData.value)
                }
                0 -> {
                    val node = item as NextItem
                    node.liveData.observe(
                        fragment.viewLifecycleOwner,
                        MotionDetectionActivityZoneLaunchObserver(fragment, launcher)
                    )
                }
            }
            // Runs for ids 21, 1 and 0 as well, so those items end up with two observers each.
            item.liveData.observe(
                fragment.viewLifecycleOwner,
                MotionDetectionObserver(fragment, item)
            )
        }
    }
}
