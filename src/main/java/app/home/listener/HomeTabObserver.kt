/*
 * Switches the activity's single fragment container between a home fragment and a message
 * fragment, which are kept in the activity's secondaryFragment and primaryFragment fields. Each
 * side is created once, or taken from the FragmentManager by tag when the field is null but the
 * manager still holds that fragment. It is then shown while the other side is hidden. Only the
 * message fragment has its max lifecycle changed: it is capped at STARTED while hidden and raised
 * to RESUMED when shown.
 */
package app.home.listener

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.module.home.HomeFragment
import com.module.home.MainActivity
import com.module.home.R
import com.blankj.utilcode.util.FragmentUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * HomeTabObserver — 首页/消息页切换监听器
 *
 *   - visible=true  → 显示首页（HomeFragment），隐藏消息页并将其生命周期限制为 STARTED
 *   - visible=false → 显示消息页并将其生命周期恢复为 RESUMED，隐藏首页
 *
 * 已存在的 Fragment 按 tag 从 FragmentManager 复用，否则新建并添加。
 */
class HomeTabObserver(private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(visible: Boolean) {
        if (visible) {
            // The field is checked first. The tag lookup then avoids adding a second home fragment
            // when the manager already holds one.
            if (activity.secondaryFragment == null) {
                val homeFrag = activity.supportFragmentManager.findFragmentByTag("tag_home")
                if (homeFrag == null) {
                    // 全新创建首页
                    activity.secondaryFragment = HomeFragment()
                    FragmentUtils.add(
                        activity.supportFragmentManager,
                        activity.secondaryFragment!!,
                        R.id.fragment_container,
                        "tag_home",
                    )
                } else {
                    // 复用已存在的首页
                    activity.secondaryFragment = homeFrag
                    FragmentUtils.show(homeFrag)
                }
            } else {
                FragmentUtils.show(activity.secondaryFragment!!)
            }
            // Until the message tab has been opened, this field is null and there is nothing to
            // hide.
            if (activity.primaryFragment != null) {
                FragmentUtils.hide(activity.primaryFragment!!)
                activity.supportFragmentManager
                    .beginTransaction()
                    .setMaxLifecycle(activity.primaryFragment!!, Lifecycle.State.STARTED)
                    .commit()
            }
        } else {
            if (activity.primaryFragment == null) {
                // 优先尝试从 FragmentManager 复用已创建的实例
                val existing = activity.supportFragmentManager
                    .findFragmentByTag("tag_message")
                if (existing == null) {
                    // The route's result is cast directly, so a route that does not yield a
                    // Fragment throws here.
                    activity.primaryFragment = ARouter.getInstance()
                        .build("/Message/message_fragment")
                        .navigation() as Fragment
                    FragmentUtils.add(
                        activity.supportFragmentManager,
                        activity.primaryFragment!!,
                        R.id.fragment_container,
                        "tag_message",
                    )
                } else {
                    activity.primaryFragment = existing
                    FragmentUtils.show(existing)
                }
            } else {
                FragmentUtils.show(activity.primaryFragment!!)
            }
            // Both branches above set primaryFragment, so the !! cannot fail here. This
            // transaction is committed separately from the show call.
            activity.supportFragmentManager
                .beginTransaction()
                .setMaxLifecycle(activity.primaryFragment!!, Lifecycle.State.RESUMED)
                .commit()
            if (activity.secondaryFragment != null) {
                FragmentUtils.hide(activity.secondaryFragment!!)
            }
        }
    }
}
