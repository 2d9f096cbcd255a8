/*
 * Once the preview view attaches to a window, jumps the pager to the selected position without
 * animation and refreshes that page's status.
 */
package app.albums.observer

import android.view.View
import com.module.albums.fragment.AlbumsPreviewFragment

internal class PreviewAttachListener(
    private val view: View,
    private val fragment: AlbumsPreviewFragment
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removing itself first makes this jump happen only on the first attach.
        view.removeOnAttachStateChangeListener(this)
        fragment.mBinding.viewPager.setCurrentItem(fragment.actViewModel.selection.position, false)
        fragment.refreshPageStatus(fragment.actViewModel.selection.position)
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
