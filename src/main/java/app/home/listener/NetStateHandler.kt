/*
 * Drives the home fragment's network tip bar from one Int and logs each change under the
 * HomeFragment tag.
 */
package app.home.listener

import android.view.View
import com.module.home.HomeFragment
import com.tencent.mars.xlog.Log

/**
 * NetStateHandler — 网络状态变化处理回调
 *
 * 收到的值为：
 *   - -1：已连接，隐藏网络提示条
 *   - 其他：提示文案的字符串资源 ID，显示网络提示条并设置文案
 */
class NetStateHandler(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(statusText: Int) {
        if (statusText == -1) {
            Log.e(TAG, "NetStatesEvent: connected")
            // The ?. calls skip the update while the fragment's view fields are null.
            fragment.networkTipsLayout?.visibility = View.GONE
        } else {
            // Every value other than -1, zero included, is passed to getString, which throws if it
            // is not a string resource ID.
            Log.e(
                TAG,
                "NetStatesEvent, tips: ${fragment.getString(statusText)}"
            )
            fragment.netTipsText?.text = fragment.getString(statusText)
            fragment.networkTipsLayout?.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val TAG = "HomeFragment"
    }
}
