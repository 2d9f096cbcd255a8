/*
 * Node adapter with a single NvrChannelProvider built from the lifecycle owner and app uuid.
 * getItemType takes the type from MultiItemEntity nodes and returns -1 for any other node.
 */
package com.module.device.devicelist.adapter

import androidx.lifecycle.LifecycleOwner
import app.device.live.touch.NvrChannelProvider
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 通道节点适配器
 */
class ChannelNodeAdapter(
  owner: LifecycleOwner,
  appUuid: String
) : BaseNodeAdapter() {
  init {
    addNodeProvider(NvrChannelProvider(owner, appUuid))
  }
  
  override fun getItemType(data: List<BaseNode>, position: Int): Int {
    val item = data[position]
    return if (item is MultiItemEntity) item.itemType else -1
  }
}
