/*
 * Handles taps in the region search list, reading the region from the fragment's filtered list so
 * positions match the visible rows. With fragment arguments, the region is posted into the
 * SavedStateHandle of the back-stack entry whose id is in resultArgsRecipientId. It is keyed by
 * the request id as a string and paired with that id. The keyboard is then hidden and the screen
 * goes back, whether or not a result was sent.
 */
package app.account.fragment.listener

import android.view.View
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.module.usermanager.register.ui.ShowRegionFragment

class RegionItemClickListener(private val fragment: ShowRegionFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val region = fragment.filteredRegions[position]  // 获取用户选择的区域
        val args = fragment.args

        if (args != null) {
            // 使用 resultArgsRecipientId 获取接收结果的 BackStackEntry
            val backStackEntryId = args.args["resultArgsRecipientId"] as Int
            val targetBackStackEntry = fragment.findNavController().getBackStackEntry(backStackEntryId)

            // 将结果放回到 BackStackEntry 的 SavedStateHandle 中
            val savedStateHandle = targetBackStackEntry.savedStateHandle
            savedStateHandle.getLiveData<Pair<Int, Any>>(args.requestId().toString())
                .postValue(Pair(args.requestId(), region))
        }

        // 返回到原来的界面
        val binding = fragment.binding
        fragment.hideKeyboardAndGoBack(binding!!.searchEditText)
    }
}
