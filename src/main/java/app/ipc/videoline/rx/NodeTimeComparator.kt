/*
 * Sorts VideoTimeNode items by title, greatest first, by passing the second argument to
 * compareValues first.
 */
package app.ipc.videoline.rx

import app.ipc.tree.node.VideoTimeNode
import java.util.Comparator

/**
 * Descending comparator for VideoTimeNode by title.
 */
class NodeTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as VideoTimeNode).title, (o1 as VideoTimeNode).title)
    }
}
