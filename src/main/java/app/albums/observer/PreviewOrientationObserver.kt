/*
 * For each received flag, locks the preview activity to landscape or portrait, stores the flag in
 * the activity view model and hides the status bar while in landscape.
 */
package app.albums.observer

import android.content.pm.ActivityInfo
import com.blankj.utilcode.util.BarUtils
import com.module.albums.fragment.AlbumsPreviewFragment

internal class PreviewOrientationObserver(val fragment: AlbumsPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(isLandscape: Boolean) {
        // With no activity attached, nothing happens, and the flag is not stored.
        fragment.activity?.run {
            fragment.actViewModel.isLandscape = isLandscape
            if (isLandscape) {
                /**
                 * 切换为横屏
                 */
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                /**
                 * 切换为竖屏
                 */
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            BarUtils.setStatusBarVisibility(this, !isLandscape)
        }
    }
}
