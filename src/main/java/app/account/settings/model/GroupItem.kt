package app.account.settings.model

import g.f.a.a.a.o.c.a
import g.f.a.a.a.o.c.b

class GroupItem(
    val childNode: List<b>?,
    val title: String,
) : a() {

    /**
     * Returns the list given at construction unchanged, which may be null.
     */
    override fun i(): List<b>? = childNode
}
