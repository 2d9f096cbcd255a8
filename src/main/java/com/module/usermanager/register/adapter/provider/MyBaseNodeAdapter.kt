package com.module.usermanager.register.adapter.provider

import app.account.settings.node.NodeProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import g.f.a.a.a.o.c.a
import g.f.a.a.a.o.c.b
import g.f.a.a.a.o.c.c

@Suppress("MemberVisibilityCanBePrivate")
abstract class MyBaseNodeAdapter(list: List<Any>? = null) :
    BaseProviderMultiAdapter<b>(null) {

    val pinnedPositions = hashSetOf<Int>()

    /**
     * Removes the node and, where present, its flattened descendants; the range notify assumes
     * they sit contiguously from position onward.
     */
    override fun C(position: Int) {
        var count = 0
        if (position < data.size) {
            val node = data[position]
            val childNode = node.i()
            // Descendants of an a node are in data only while its m is true, so only then are they
            // removed.
            if (!childNode.isNullOrEmpty()) {
                if (node is a) {
                    if (node.m) {
                        val list = flattenNodes(childNode)
                        data.removeAll(list)
                        count = list.size
                    }
                } else {
                    val list = flattenNodes(childNode)
                    data.removeAll(list)
                    count = list.size
                }
            }
            data.removeAt(position)
            count++
        } else {
            count = 0
        }

        notifyItemRangeRemoved(position, count)
        k(0)
    }

    /**
     * A null collection becomes an empty list; expanded stays null, so no m flag is changed.
     */
    override fun setList(collection: Collection<b>?) {
        val list = flattenNodes(collection ?: arrayListOf())
        super.setList(list)
    }

    fun addProvider(provider: NodeProvider) {
        super.addItemProvider(provider)
    }

    fun flattenNodes(
        nodes: Collection<b>,
        expanded: Boolean? = null
    ): MutableList<b> {
        val result = mutableListOf<b>()
        nodes.forEach { node ->
            result.add(node)

            if (node is a) {
                // m is read before being overwritten: with expanded false and m true, children are
                // still listed, then m becomes false.
                if (expanded == true || node.m) {
                    val childNode = node.i()
                    if (childNode != null && childNode.isNotEmpty()) {
                        result.addAll(flattenNodes(childNode, expanded))
                    }
                }
                if (expanded != null) {
                    node.m = expanded
                }
            } else {
                val childNode = node.i()
                if (childNode != null && childNode.isNotEmpty()) {
                    result.addAll(flattenNodes(childNode, expanded))
                }
            }

            // A c node's a() entry is appended after all its descendants.
            if (node is c) {
                node.a()?.let { result.add(it) }
            }
        }

        return result
    }

    override fun w(position: Int): Boolean {
        return super.w(position) || pinnedPositions.contains(position)
    }

}
