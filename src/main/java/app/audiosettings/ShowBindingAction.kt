package app.audiosettings

import android.view.View
import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment

/**
 * 显示绑定视图的处理器
 * 收到更新时，显示存根视图
 *
 * @param fragment 音频设置Fragment
 */
class ShowBindingAction(private val fragment: AudioSettingsFragment) : (String) -> Unit {

    /**
     * 处理更新
     * 显示存根视图
     *
     * @param value 未使用
     */
    override fun invoke(value: String) = with(fragment) {
        // The string is ignored; any update shows the stub view and never hides it.
        binding.stubView.visibility = View.VISIBLE
    }
}
