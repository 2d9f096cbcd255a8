/*
 * Orders VideoImageNode items newest first by swapping the arguments to compareValues on
 * videoInfo.startTime; any other element type throws ClassCastException.
 */
package app.ipc.videoline.rx

import app.ipc.tree.node.VideoImageNode
import java.util.Comparator

/**
 * Descending comparator for VideoImageNode by videoInfo startTime.
 */
class ImageNodeTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as VideoImageNode).videoInfo.startTime, (o1 as VideoImageNode).videoInfo.startTime)
    }
}
