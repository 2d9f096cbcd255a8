/*
 * Reports the outcome of saving the time settings. A result that ResultUtils.isSuccess accepts
 * shows the success toast and posts a SaveBean carrying the repository's current time zone. A
 * Result.Error shows the failure toast. The two checks are independent, so a result that passes
 * neither shows no toast and posts nothing.
 */
package fenvatec.timesettings

import app.common.util.ResultUtils
import app.fenvatec.bean.SaveBean
import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.module.fenvatec.R
import com.module.fenvatec.general.timesettings.TimeSettingsFragment
import app.livebus.BusFactory

/**
 * 保存时间设置结果回调处理器
 *
 * 根据保存结果显示提示信息；保存成功时通过事件总线发送包含时区的保存事件。
 *
 * @param fragment 时间设置 Fragment 实例，用于访问 ViewModel
 */
class SaveResultCallback(
    private val fragment: TimeSettingsFragment
) : Function1<Result<*>, Unit> {

    /**
     * 处理保存操作的结果
     *
     * @param it 保存操作的结果
     */
    override fun invoke(it: Result<*>) {
        // 检查保存操作是否成功
        if (ResultUtils.isSuccess(it)) {
            // 显示保存成功提示
            ToastUtils.showShort(R.string.remote_setting_save_success)

            // A bus is fetched on every successful save from the "SaveEvent" and "saveSucceed"
            // keys and the SaveBean class. setValue then posts the bean built from the literal 1
            // and timeSettings.timeZone.
            val saveBus = BusFactory.createBus(
                "SaveEvent",
                "saveSucceed",
                SaveBean::class.java,
                false
            )
            // 发送保存成功事件，携带当前时区
            saveBus.setValue(SaveBean(
                1,
                fragment.viewModel.repository.timeSettings?.timeZone!!
            ))
        }

        // 处理保存失败的情况
        if (it is Result.Error) {
            // This check runs after the success branch rather than as its else, so only
            // Result.Error instances reach it.
            ToastUtils.showShort(R.string.remote_setting_save_failed)
        }
    }
}
