/*
 * Applies a saved id and text to the settings list. Top-level expandable nodes and their children
 * whose id matches get the new text, and their rows are redrawn in the adapter.
 */
package app.fenvatec.listeners

import app.fenvatec.bean.SaveBean
import setting.node.SettingExpandTextNode
import setting.node.SettingSingleTextNode
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.module.fenvatec.fragment.FenvaTecFragment

class SaveBeanHandler(private val fragment: FenvaTecFragment) : (SaveBean) -> Unit {
    override fun invoke(it: SaveBean) {
        //遍历列表，按 id 更新对应节点的文字并刷新
        val adapter = fragment.mAdapter
        val data = adapter.data
        for (multiItemEntity in data) {
            if (multiItemEntity is BaseExpandNode) {
                if (multiItemEntity is SettingExpandTextNode) {
                    if (multiItemEntity.id == it.id) {
                        multiItemEntity.singleText = it.text
                    }
                    // Runs for every SettingExpandTextNode, whether or not its id matched, so each
                    // such row is redrawn.
                    adapter.notifyItemChanged(data.indexOf(multiItemEntity))
                }

                // Children are walked for any BaseExpandNode, not only for text nodes. Only
                // SettingSingleTextNode children can receive the new text.
                val mutableListSubItem = multiItemEntity.childNode
                if (mutableListSubItem != null) {
                    for (itemNode in mutableListSubItem) {
                        if (itemNode is SettingSingleTextNode)
                            if (itemNode.id == it.id) {
                                itemNode.singleText = it.text
                            }
                        // Every child row is redrawn at its index in the adapter's flat data,
                        // whether or not its id matched.
                        adapter.notifyItemChanged(data.indexOf(itemNode))
                    }
                }
            }
        }
    }
}
