package app.ui.model.item

import g.f.a.a.a.o.c.b

/**
 * Without equals or hashCode overrides, equality is by instance identity.
 */
open class NodeCheckItem(override val id: Int, var label: String, private val itemType: Int) :
        BaseItem<Boolean>(id, label, itemType) {

    override fun a() = itemType
    private val children = mutableListOf<b>()
    override fun i() = children

}
