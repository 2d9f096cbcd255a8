/*
 * Tree adapter for the video list that registers a full-span provider for VideoTimeNode headers
 * and a normal provider for VideoImageNode cells, so time rows span the whole width when the list
 * is a grid.
 */
package com.client.ipc.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import app.ipc.tree.node.VideoImageNode
import app.ipc.tree.node.VideoImageProvider
import app.ipc.tree.node.VideoTimeNode
import app.ipc.tree.node.VideoTimeProvider

class TotalVideosAdapter : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(VideoTimeProvider())
        addNodeProvider(VideoImageProvider())
    }

    /**
     * Node class decides the type: VideoTimeNode is 0, VideoImageNode is 1, and any other node
     * gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is VideoTimeNode) {
            0
        } else if (node is VideoImageNode) {
            1
        } else
            -1
    }
}
