/*
 * Shows or hides the fragment's network tip bar from a network-state value; any value other than
 * the sentinel is used as the string resource for the tip text.
 */
package app.message.callback

import android.view.View
import com.client.message.ui.MessageManagerFragment
import com.tencent.mars.xlog.Log

// 网络状态变化处理: -1 表示已连接, 其余值为提示文案的字符串资源 id.
internal class NetStateChangeHandler(
    private val fragment: MessageManagerFragment,
) : (Int) -> Unit {
    override fun invoke(stringResId: Int) {
        if (stringResId == -1) {
            Log.e("MessageManagerFragment", "NetStatesEvent: connected")
            // The safe calls skip the update when the tip views are null.
            fragment.networkTipsLayout?.visibility = View.GONE
        } else {
            Log.e("MessageManagerFragment", "NetStatesEvent, tips: " + fragment.getString(stringResId))
            fragment.networkTipsText?.text = fragment.getString(stringResId)
            fragment.networkTipsLayout?.visibility = View.VISIBLE
        }
    }
}
