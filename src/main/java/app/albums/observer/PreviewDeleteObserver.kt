/*
 * After a successful delete, drops the current item from the preview pager's list, tells the
 * adapter, and then closes or refreshes the preview based on what remains.
 */
package app.albums.observer

import com.module.albums.fragment.AlbumsPreviewFragment

internal class PreviewDeleteObserver(val fragment: AlbumsPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        // 当删除之后，如果所有资源都已经删除，则结束预览页面
        if (res) {
            fragment.run {
                pagerAdapter?.run {
                    mList.removeAt(
                        fragment.actViewModel.selection.position
                    )
                    // 从删除的位置开始通知Item刷新
                    notifyItemRemoved(fragment.actViewModel.selection.position)
                    // Items after the removed index have shifted down one place, so they are
                    // rebound from that index onward.
                    notifyItemRangeChanged(fragment.actViewModel.selection.position, itemCount)
                    buildItemIds()
                    PreviewNoItemObserver(fragment).invoke(itemCount == 0)
                }
            }
        }
    }
}
