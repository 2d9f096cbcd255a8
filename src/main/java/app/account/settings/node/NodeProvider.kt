/*
 * Shared base that types all node-list providers to BaseNode.
 */
package app.account.settings.node

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseItemProvider

abstract class NodeProvider : BaseItemProvider<BaseNode>()
