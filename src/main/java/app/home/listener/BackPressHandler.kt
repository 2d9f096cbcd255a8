/*
 * Implements double back-press to exit. The activity's lastTimestamp is the only state shared
 * between presses.
 */
package app.home.listener

import android.os.Process
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ToastUtils
import com.module.home.MainActivity
import com.module.home.R
import com.tencent.mars.xlog.Log
import com.blankj.utilcode.util.ActivityUtils
import kotlin.system.exitProcess

/**
 * BackPressHandler — 返回键双击退出处理器
 *
 * 作为 addCallback 的回调使用。
 * 距上次按下超过 1 秒时仅提示再按一次；1 秒内再次按下则刷新日志、结束所有 Activity 并杀死进程。
 */
class BackPressHandler(private val activity: MainActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        val now = System.currentTimeMillis()
        val time = now - activity.lastTimestamp
        // E.g. a press at 5000 ms stores 5000. A press at 5600 gives 600 and exits, while one at
        // 6200 would give 1200 and show the toast again.
        if (time > 1000L) {
            activity.lastTimestamp = now
            ToastUtils.showShort(R.string.login_toast_press_again_to_exit)
        } else {
            // Flushing the logs first keeps buffered lines from being lost when the process is
            // killed.
            Log.appenderFlush(true)
            ActivityUtils.finishAllActivities()
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }
    }
}
