package fenvatec.timesettings

import com.module.fenvatec.general.timesettings.TimeSettingsFragment

/**
 * 加载状态处理器
 *
 * 根据加载状态显示或关闭加载对话框。
 *
 * @param fragment 时间设置 Fragment 实例，用于显示/关闭加载对话框
 */
class LoadingStateHandler(
    private val fragment: TimeSettingsFragment
) : Function1<Boolean, Unit> {

    /**
     * 处理加载状态变化
     *
     * @param it 加载状态：true表示开始加载，false表示加载完成
     */
    override fun invoke(it: Boolean) {
        // true shows the loading dialog and false dismisses it, so every state change either opens
        // or closes it.
        when (it) {
            true -> {
                // 显示加载对话框
                fragment.showLoading()
            }

            false -> {
                // 关闭加载对话框
                fragment.dismissLoading()
            }
        }
    }
}
