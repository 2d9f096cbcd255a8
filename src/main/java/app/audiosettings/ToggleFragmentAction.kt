/*
 * Maps a boolean loading flag onto the fragment's loading indicator. A true value calls
 * showLoading and a false value calls dismissLoading, so each value triggers exactly one of the
 * two.
 */
package app.audiosettings

import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment

/**
 * 切换Fragment显示状态的处理器
 * 根据显示标志显示或隐藏加载状态
 *
 * @param fragment 远程设置Fragment
 */
class ToggleFragmentAction(private val fragment: AudioSettingsFragment) : (Boolean) -> Unit {

    /**
     * 处理Fragment显示状态变化
     *
     * @param show true表示显示加载状态，false表示隐藏
     */
    override fun invoke(show: Boolean) {
        if (show) {
            fragment.showLoading()
        } else
            fragment.dismissLoading()
    }
}
