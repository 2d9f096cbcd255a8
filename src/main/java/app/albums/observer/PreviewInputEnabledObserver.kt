/*
 * Turns swiping on the preview pager on or off to match each Boolean value received.
 */
package app.albums.observer

import com.module.albums.fragment.AlbumsPreviewFragment

internal class PreviewInputEnabledObserver(private val fragment: AlbumsPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(inputEnabled: Boolean) {
        fragment.mBinding.viewPager.isUserInputEnabled = inputEnabled
    }
}
