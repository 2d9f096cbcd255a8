package app.home.listener

import app.livebus.VersionedObserver
import com.module.home.HomeFragment

/**
 * HomeNetStateSubscriber — 首页网络状态订阅器
 *
 * 在 observeSticky 中注册 [NetStateHandler]，由其处理 UI 切换逻辑。
 */
class HomeNetStateSubscriber(private val fragment: HomeFragment) : (VersionedObserver<Int>) -> Unit {
    override fun invoke(data: VersionedObserver<Int>) {
        // Each call attaches a new NetStateHandler bound to this fragment.
        data.changed(NetStateHandler(fragment))
    }
}
