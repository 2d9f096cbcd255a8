package fenvatec.timesettings

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.module.fenvatec.R
import com.module.fenvatec.general.timesettings.TimeSettingsFragment

/**
 * 时区导航回调处理器
 *
 * 从时间设置页面导航到时区选择页面，并传递当前城市名称。
 *
 * @param fragment 时间设置 Fragment 实例，用于访问导航控制器
 */
class TimeZoneNavigator(
    private val fragment: TimeSettingsFragment
) : Function1<Unit, Unit> {

    /**
     * 处理时区导航回调
     */
    override fun invoke(it: Unit) {
        // 准备导航参数
        val bundle = Bundle().apply {
            // 传递初始设置中的城市名称到下一个页面
            putString("cityName", fragment.viewModel.repository.actualValue!!.cityName)
        }

        // 跳转到时区选择页面
        fragment.findNavController().navigate(R.id.call_to_select_time_zone, bundle)
    }
}
