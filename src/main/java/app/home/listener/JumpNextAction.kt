package app.home.listener

import app.router.RouterUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.module.home.StartupActivity
import com.tencent.mars.xlog.Log

/**
 * JumpNextAction — 启动页跳转回调
 *
 * 执行时通过 [RouterUtils] 路由到主页 Activity (`/app/Main`)。
 */
class JumpNextAction(private val activity: StartupActivity) : (Long) -> Unit {
    override fun invoke(t: Long) {
        // t is only logged; navigation to "/app/Main" happens on every call whatever its value.
        Log.i(TAG, "=======>jumpNext, number: $t")
        // The push extras (route_path, did, cloudId, playbackStartTime, time_diff) go on to MainActivity.
        RouterUtils.navigate(activity, ARouter.getInstance().build("/app/Main").with(activity.intent.extras), true)
    }

    companion object {
        private const val TAG = "StartupActivity"
    }
}
