/*
 * Keeps a tree of nodes as one flat list of rows: setList flattens the incoming tree before
 * handing it to the base adapter, and removeAt deletes a row together with whichever descendants
 * currently sit after it. flattenNodes walks depth-first and emits each node, then its visible
 * children, then its footer. pinnedPositions is extra state that isFixedViewType reads alongside
 * the base adapter's own fixed types.
 */
package com.module.usermanager.register.adapter.provider

import app.account.settings.node.NodeProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

@Suppress("MemberVisibilityCanBePrivate")
abstract class MyBaseNodeAdapter(list: List<Any>? = null) :
    BaseProviderMultiAdapter<BaseNode>(null) {

    /**
     * Row positions, not nodes, so entries keep pointing at the same index after rows are inserted
     * or removed.
     */
    val pinnedPositions = hashSetOf<Int>()

    override fun removeAt(position: Int) {
        var count = 0
        // A position past the end removes nothing but still notifies a range of count 0.
        if (position < data.size) {
            val node = data[position]
            val childNode = node.childNode
            if (!childNode.isNullOrEmpty()) {
                if (node is BaseExpandNode) {
                    // A collapsed node's children are not in data, so only the node itself is
                    // removed.
                    if (node.isExpanded) {
                        val list = flattenNodes(childNode)
                        data.removeAll(list)
                        count = list.size
                    }
                } else {
                    // Non-expandable nodes always have their children flattened in, so all of them
                    // are removed. Example: an expanded node at position 3 with two leaf children
                    // removes rows 3 to 5 and notifies (3, 3).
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
        compatibilityDataSizeChanged(0)
    }

    override fun setList(collection: Collection<BaseNode>?) {
        val list = flattenNodes(collection ?: arrayListOf())
        super.setList(list)
    }

    fun addProvider(provider: NodeProvider) {
        super.addItemProvider(provider)
    }

    /**
     * Passing expanded as null leaves every expansion flag as it is; true descends into every
     * expandable node and marks it expanded.
     */
    fun flattenNodes(
        nodes: Collection<BaseNode>,
        expanded: Boolean? = null
    ): MutableList<BaseNode> {
        val result = mutableListOf<BaseNode>()
        nodes.forEach { node ->
            result.add(node)

            if (node is BaseExpandNode) {
                if (expanded == true || node.isExpanded) {
                    val childNode = node.childNode
                    if (childNode != null && childNode.isNotEmpty()) {
                        result.addAll(flattenNodes(childNode, expanded))
                    }
                }
                // The flag is written after the children have been chosen, so it does not affect
                // this pass.
                if (expanded != null) {
                    node.isExpanded = expanded
                }
            } else {
                val childNode = node.childNode
                if (childNode != null && childNode.isNotEmpty()) {
                    result.addAll(flattenNodes(childNode, expanded))
                }
            }

            if (node is NodeFooterImp) {
                node.footerNode?.let { result.add(it) }
            }
        }

        return result
    }

    override fun isFixedViewType(position: Int): Boolean {
        return super.isFixedViewType(position) || pinnedPositions.contains(position)
    }

}
