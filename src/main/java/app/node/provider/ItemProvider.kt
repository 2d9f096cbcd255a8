/*
 * Base type for one view type in a BaseProviderMultiAdapter. Each subclass supplies its item type,
 * its layout and a convert step that binds an item to a holder. The child click, long-click and
 * touch hooks and the attach and detach hooks default to doing nothing, and the touch hook reports
 * the event as not consumed. The provider holds the context, a weak adapter reference, and id
 * lists created on first use.
 */
package app.node.provider

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

abstract class ItemProvider<T> {
    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * A weak reference, so the provider does not keep the adapter alive. It is null until assigned
     * and can also clear once the adapter is collected.
     */
    var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access to these lists must not race
     * across threads.
     */
    internal val fullSpanIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    internal val clickIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    abstract fun getItemType(): Int
    /**
     * 布局文件id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 数据绑定
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun onChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {
        //子view 点击监听
    }

    open fun onChildLongClick(helper: BaseViewHolder, view: View, item: T, position: Int) {
        //子view 长按监听
    }

    open fun onViewAttached(holder: BaseViewHolder) {
    }

    open fun onViewDetached(holder: BaseViewHolder) {
    }

    open fun onChildTouch(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        //子view 触摸事件回调，默认为false
        return false
    }

    /**
     * Appends in the order given and keeps duplicates.
     */
    fun addFullSpanIds(@IdRes vararg ids: Int) {
        ids.forEach {
            fullSpanIds.add(it)
        }
    }
}
