package fenvatec.timesettings

import android.view.View
import com.module.fenvatec.general.timesettings.TimeSettingsFragment

/**
 * 视图可见性处理器
 *
 * 收到事件后将时间设置页面中的视图设为可见。
 *
 * @param fragment 时间设置 Fragment 实例，用于访问绑定的 UI 组件
 */
class ProgressVisibilityHandler(
    private val fragment: TimeSettingsFragment
) : Function1<String, Unit> {

    /**
     * @param it 事件参数（未使用）
     */
    override fun invoke(it: String) {
        // This only ever makes the stub visible, whatever the event string is.
        fragment.binding.layoutLoadingFailed.visibility = View.VISIBLE
    }
}
