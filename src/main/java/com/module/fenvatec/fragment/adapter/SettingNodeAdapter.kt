/*
 * Shows a tree of setting nodes through four node providers registered at construction. Each
 * item's view type is read from the node's own type field.
 */
package com.module.fenvatec.fragment.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import setting.adapter.provider.ExpandNodeProvider
import setting.adapter.provider.ExpandTextNodeProvider
import setting.adapter.provider.SingleTextNodeProvider
import setting.adapter.provider.SwitchNodeProvider
import setting.node.SettingExpandNode
import setting.node.SettingNode

class SettingNodeAdapter : BaseNodeAdapter(null) {
		/**
		 * Nodes that are neither SettingExpandNode nor SettingNode get view type -1.
		 */
		override fun getItemType(data: List<BaseNode>, position: Int): Int {
			val baseNode = data[position]
			return when(baseNode) {
				is SettingExpandNode -> baseNode.type
				is SettingNode -> baseNode.type
				else -> -1
			}
		}
	
	
	/**
	 * Providers must be registered here, before any data is set, so that every node type has a
	 * view to render it.
	 */
	init {
		addNodeProvider(ExpandNodeProvider())
		addNodeProvider(ExpandTextNodeProvider())
		addNodeProvider(SingleTextNodeProvider())
		addNodeProvider(SwitchNodeProvider())
	}
}
