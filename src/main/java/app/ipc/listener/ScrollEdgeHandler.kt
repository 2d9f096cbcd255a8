package app.ipc.listener

import com.client.ipc.fragment.IpcPreviewFragment
import app.touch.ScrollEdge

class ScrollEdgeHandler(
    private val fragment: IpcPreviewFragment
) : (ScrollEdge) -> Unit {
    override fun invoke(edge: ScrollEdge) {
        // Vertical edges in portrait and horizontal edges in landscape are ignored. Any other edge
        // sets isEdgeReached.
        if ((edge == ScrollEdge.TOP || edge == ScrollEdge.BOTTOM) && !fragment.isLandscape
        ) {
        } else if ((edge == ScrollEdge.LEFT || edge == ScrollEdge.RIGHT) && fragment.isLandscape) {
        } else fragment.isEdgeReached = true
    }
}
