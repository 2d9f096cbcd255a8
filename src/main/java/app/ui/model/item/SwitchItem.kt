package app.ui.model.item

import g.f.a.a.a.o.c.b

/**
 * No equals override: two instances are equal only when they are the same object.
 */
open class SwitchItem(override val id: Int, open var label: String, private val itemType: Int) :
        BaseItem<Boolean>(id, label, itemType) {

    override fun a() = itemType
    private val children = mutableListOf<b>()
    override fun i() = children
}
