/*
 * Row that shows a Drawable with a label, and whose liveData carries a list of multi-type
 * entities.
 */
package app.ui.model.item

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.entity.MultiItemEntity

class ImageItem(override val id: Int, var label: String, val src : Drawable, itemType: Int) :
        BaseItem<List<MultiItemEntity>>(id, label, itemType) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageItem) return false

        if (id != other.id) return false
        if (label != other.label) return false
        // src is compared with the Drawable's own equals, so two separately created drawables
        // count as different unless their class defines equals.
        if (src != other.src) return false
        if (itemType != other.itemType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + label.hashCode()
        result = 31 * result + src.hashCode()
        result = 31 * result + itemType
        return result
    }

    override fun toString() = "ImageItem(id=$id, label=$label, src=$src, itemType=$itemType)"
}
