/*
 * Toggles a notification type when its check icon or label is tapped in the list, keeping the
 * saved notification-type list and the change flag in step with the UI. It reads the tapped
 * CheckItem's current value and flips it. It then adds or removes the matching type string in the
 * repository data and asks the repository to recompute whether anything differs from the loaded
 * copy.
 */
package app.fenvatec.mobilenotification.handlers

import android.view.View
import app.ui.model.item.CheckItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.module.fenvatec.R
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment
import com.tencent.mars.xlog.Log

/**
 * 选项点击事件监听器
 *
 * Check item click listener
 */
class CheckItemClickListener(
    private val fragment: MobileNotificationFragment
) : com.chad.library.adapter.base.listener.OnItemChildClickListener {

    /**
     * Only the check icon and check text react to taps; taps on any other child view of the row
     * are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_check || view.id == R.id.tv_check) {
            // The adapter's data must hold only CheckItem entries, since every element is cast
            // without a check.
            val item = adapter.data[position] as CheckItem
            val isChecked = item.liveData.value
            // The loop scans the whole list but acts only on the element equal to the tapped item,
            // so the toggle and the data update happen once per tap.
            adapter.data.forEach {
                val subItem = it as CheckItem
                if (item == subItem) {
                    // The current value is forced non-null here, so the item's live data must
                    // already hold true or false before a tap arrives.
                    subItem.liveData.value = !(isChecked!!)
                    val viewModel = fragment.viewModel
                    Log.d(viewModel.TAG, "subItem.id: ${subItem.id}")
                    // The ids match the ones assigned when the list is built: 4 is the motion
                    // entry and 5 is the sound entry; any other id changes only the check mark.
                    when (subItem.id) {
                        // Motion detection item
                        4 -> {
                            // Motion_Detection is inserted at index 0, so it leads the list;
                            // Sound_Detection below is appended at the end.
                            if (subItem.liveData.value == true) {
                                (viewModel.repository.data!!.notificationType as MutableList<String>).add(
                                    0,
                                    "Motion_Detection"
                                )
                            } else {
                                (viewModel.repository.data!!.notificationType as MutableList<String>).remove("Motion_Detection")
                            }
                        }
                        // Sound detection item
                        5 -> {
                            if (subItem.liveData.value == true) {
                                (viewModel.repository.data!!.notificationType as MutableList<String>).add("Sound_Detection")
                            } else {
                                (viewModel.repository.data!!.notificationType as MutableList<String>).remove("Sound_Detection")
                            }
                        }
                    }
                    // Recomputed after every toggle, so checking and then unchecking the same box
                    // can return the flag to false.
                    viewModel.repository.refreshHasChanges()
                }
            }
        }
    }
}
