/*
 * Handles clicks on the check icon or label in the time-format list as a two-way toggle. The
 * clicked CheckItem flips its state, and every other item takes the clicked item's old state. For
 * example, with 24 checked and 12 unchecked, clicking 24 leaves 24 unchecked and 12 checked. The
 * clicked item's id then sets the new timeFormat on the repository's timeSettings.
 * refreshHasChanges compares the result with the initial settings to update the unsaved-changes
 * flag.
 */
package fenvatec.timesettings

import android.view.View
import app.ui.model.item.CheckItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.module.fenvatec.R
import com.module.fenvatec.general.timesettings.TimeSettingsFragment
import com.tencent.mars.xlog.Log

/**
 * 时间格式项点击事件监听器
 *
 * 处理时间格式选择列表中选项的点击：切换被点击项的选中状态，
 * 其他项设为被点击项原来的状态，并据此更新时间格式。
 *
 * @param fragment 时间设置 Fragment 实例，用于访问 ViewModel
 */
class TimeFormatClickListener(
    private val fragment: TimeSettingsFragment
) : com.chad.library.adapter.base.listener.OnItemChildClickListener {

    /**
     * 处理控件点击事件
     *
     * @param adapter 列表适配器
     * @param view 被点击的视图
     * @param position 被点击项在列表中的位置
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 检查点击的是否为复选框图标或文本标签
        if (view.id == R.id.iv_check || view.id == R.id.tv_check) {
            // 获取被点击项
            val item = adapter.data[position]
            // The position indexes adapter.data directly, and the cast throws ClassCastException
            // for any entry that is not a CheckItem.
            val checkItem = item as CheckItem
            // 获取被点击项当前的选中状态
            val check = checkItem.liveData.value as Boolean?

            for (i in adapter.data) {
                // The same cast is applied to every entry, so the whole list must hold CheckItems.
                val it = i as CheckItem

                // 判断是否为当前点击项
                if (checkItem == it) {
                    // 点击项：反转原状态
                    it.liveData.value = !check!!

                    val viewModel = fragment.viewModel
                    Log.d(viewModel.TAG, "subItem.id: ${it.id}")

                    // 根据项 id 更新时间格式
                    when (it.id) {
                        // Example: the format is 24 and this click unchecks item 10, so the format
                        // becomes 12. Every other case sets 24, including the click that checks
                        // item 10.
                        10 -> {  // 10: 24小时制选项
                            // 当前为24小时制且该项被取消选中时切换为12小时制
                            if (viewModel.repository.timeSettings?.timeFormat == 24 && it.liveData.value != true) {
                                viewModel.repository.timeSettings?.timeFormat = 12
                            } else {
                                viewModel.repository.timeSettings?.timeFormat = 24
                            }
                        }

                        // This mirrors id 10. Unchecking item 11 while the format is 12 switches
                        // to 24; otherwise the format is set to 12.
                        11 -> {  // 11: 12小时制选项
                            // 当前为12小时制且该项被取消选中时切换为24小时制
                            if (viewModel.repository.timeSettings?.timeFormat == 12 && it.liveData.value != true) {
                                viewModel.repository.timeSettings?.timeFormat = 24
                            } else {
                                viewModel.repository.timeSettings?.timeFormat = 12
                            }
                        }
                    }

                    // 检查是否有未保存的更改
                    viewModel.repository.refreshHasChanges()
                } else {
                    // 非点击项：设为点击项原来的状态
                    it.liveData.value = check
                }
            }
        }
    }
}
