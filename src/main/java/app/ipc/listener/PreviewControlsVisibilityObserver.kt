/*
 * Shows or hides the preview's top and bottom control bars from a Boolean event value.
 */
package app.ipc.listener

import android.view.View
import com.client.ipc.databinding.FragmentIpcPreviewBinding
import com.client.ipc.fragment.IpcPreviewFragment

internal class PreviewControlsVisibilityObserver(private val fragment: IpcPreviewFragment) : Function1<Any?, Unit> {
        override fun invoke(data: Any?) {
            val visible = data as Boolean
            if (visible) {
                // Showing picks one bar by orientation, the top bar in landscape and the bottom
                // bar in portrait, and leaves the other bar as it was.
                if (fragment.isLandscape) {
                    (fragment.dataBinding as FragmentIpcPreviewBinding).topLayout.visibility = View.VISIBLE
                } else {
                    (fragment.dataBinding as FragmentIpcPreviewBinding).bottomLayout.visibility = View.VISIBLE
                }
            } else {
                (fragment.dataBinding as FragmentIpcPreviewBinding).run {
                    // Hiding ignores orientation and sets both bars to GONE, so neither one keeps
                    // its layout space.
                    bottomLayout.visibility = View.GONE
                    topLayout.visibility = View.GONE
                }
            }
        }
    }
