/*
 * Shows the preview fragment's loading indicator when the status is true and dismisses it when
 * false.
 */
package app.albums.observer

import com.module.albums.fragment.AlbumsPreviewFragment

internal class PreviewPlayStateObserver(private val fragment: AlbumsPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        if (status) {
            fragment.showLoading()
        } else {
            fragment.dismissLoading()
        }
    }
}
