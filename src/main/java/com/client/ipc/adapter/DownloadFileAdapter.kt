/*
 * Tree adapter for the download file list that gives VideoTimeNode rows type 0, DownloadFileNode
 * rows type 1 and any other node -1, and reports clicks on the img child view.
 */
package com.client.ipc.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.client.ipc.R
import app.ipc.tree.node.DownloadFileNode
import app.ipc.tree.node.VideoTimeNode

class DownloadFileAdapter : BaseNodeAdapter() {
    init {
        addChildClickViewIds(R.id.img)
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is VideoTimeNode) {
            0
        } else if (node is DownloadFileNode) {
            1
        } else {
            -1
        }
    }
}
