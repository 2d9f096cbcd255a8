/*
 * Sorts DownloadFileNode items with the latest videoInfo.startTime first by reversing the
 * compareValues arguments; other element types throw ClassCastException.
 */
package app.ipc.videoline.rx

import app.ipc.tree.node.DownloadFileNode
import java.util.Comparator

/**
 * Descending comparator for DownloadFileNode by startTime.
 */
class NodeSizeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as DownloadFileNode).videoInfo.startTime, (o1 as DownloadFileNode).videoInfo.startTime)
    }
}
