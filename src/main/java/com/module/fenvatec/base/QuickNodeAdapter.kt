/*
 * A tree adapter whose rows are drawn by node providers registered in init, with each node's type
 * read from MultiItemEntity.itemType. The two list providers come from the caller and are
 * registered only when non-null. They are added after the fixed check, seek bar and next providers
 * and before the switch providers.
 */
package com.module.fenvatec.base

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode

import fenvatec.adapter.items.IndicatorSeekBarProvider
import fenvatec.adapter.items.ListProvider
import fenvatec.adapter.items.NextProvider
import fenvatec.adapter.items.SingleCheckExpandProvider
import fenvatec.adapter.items.SingleCheckProvider
import fenvatec.adapter.items.SwitchCompactProvider
import fenvatec.adapter.items.SwitchProvider
import fenvatec.adapter.items.SwitchTipsProvider

class QuickNodeAdapter(
    listProvider: ListProvider? = null,
    listCheckProvider: ListProvider? = null
) : BaseNodeAdapter() {
    /**
     * Nodes that do not implement MultiItemEntity get type -1 instead of an item type.
     */
    override fun getItemType(
        data: List<BaseNode>,
        position: Int
    ): Int {
        return (data[position] as? MultiItemEntity)?.itemType ?: -1
    }

    init {

        addNodeProvider(SingleCheckProvider())
        // RadioButton 展开子项
        addNodeProvider(SingleCheckExpandProvider())
        // Bar 动态调节
        addNodeProvider(IndicatorSeekBarProvider())
        addNodeProvider(NextProvider())
        if (listProvider != null) {
            addNodeProvider(listProvider)
        }
        if (listCheckProvider != null) {
            addNodeProvider(listCheckProvider)
        }
        addNodeProvider(SwitchProvider())
        // 标题switch
        addNodeProvider(SwitchCompactProvider())
        // switch带一个大标题和描述
        addNodeProvider(SwitchTipsProvider())

    }
}
