/*
 * Orders VideoTimeNode elements by descending title through reversed compareValues arguments; the
 * cast fails for any other element type.
 */
package app.ipc.videoline.rx

import app.ipc.tree.node.VideoTimeNode
import java.util.Comparator

/**
 * Descending comparator for VideoTimeNode by title.
 */
class NodeTimeOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as VideoTimeNode).title, (o1 as VideoTimeNode).title)
    }
}
