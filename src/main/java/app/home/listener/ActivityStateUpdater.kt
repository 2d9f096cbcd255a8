/*
 * Forwards every received count to MainActivity.updateMessageBadge together with the held
 * activity.
 */
package app.home.listener

import com.module.home.MainActivity

/**
 * 收到数值变化时交由 MainActivity 更新红点。
 */
class ActivityStateUpdater(private val activity: MainActivity) : (Int) -> Unit {
    override fun invoke(count: Int) {
        MainActivity.updateMessageBadge(activity, count)
    }
}
