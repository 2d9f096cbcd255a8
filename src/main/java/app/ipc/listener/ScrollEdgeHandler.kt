/*
 * Sets fragment.isEdgeReached to true for every edge except top or bottom in portrait and left or
 * right in landscape; this handler never sets it back to false.
 */
package app.ipc.listener

import com.client.ipc.fragment.IpcPreviewFragment
import app.util2.DisplayEdge

class ScrollEdgeHandler(
    private val fragment: IpcPreviewFragment
) : (DisplayEdge) -> Unit {
    override fun invoke(edge: DisplayEdge) {
        if ((edge == DisplayEdge.TOP || edge == DisplayEdge.BOTTOM) && !fragment.isLandscape
        ) {
        } else if ((edge == DisplayEdge.LEFT || edge == DisplayEdge.RIGHT) && fragment.isLandscape) {
        } else fragment.isEdgeReached = true
    }
}
