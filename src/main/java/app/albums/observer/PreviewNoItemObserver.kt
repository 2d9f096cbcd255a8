/*
 * Closes the preview when no items are left; otherwise refreshes the page status at the current
 * selection position.
 */
package app.albums.observer

import com.module.albums.fragment.AlbumsPreviewFragment

internal class PreviewNoItemObserver(val fragment: AlbumsPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(isNoItem: Boolean) {
        if (isNoItem) {
            fragment.finishPreview()
        } else {
            fragment.refreshPageStatus(fragment.actViewModel.selection.position)
        }
    }
}
