/*
 * Orders PicturePreviewItem entries by ascending positionId; any other element type fails its
 * cast.
 */
package app.feedback.upload

import app.feedback.item.PicturePreviewItem

class ItemOrderComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues((o1 as PicturePreviewItem).positionId, (o2 as PicturePreviewItem).positionId)
    }
}
