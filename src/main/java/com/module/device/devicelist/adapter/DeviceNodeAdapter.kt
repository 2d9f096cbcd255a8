/*
 * Node adapter for the device list. It registers DeviceListProvider and NvrChannelProvider on
 * every construction, and NvrProvider and FullScreenLiveProvider only when they are passed as
 * non-null.
 */
package com.module.device.devicelist.adapter

import androidx.lifecycle.LifecycleOwner
import app.device.live.touch.DeviceListProvider
import app.device.live.touch.FullScreenLiveProvider
import app.device.live.touch.NvrChannelProvider
import app.device.live.touch.NvrProvider
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 设备列表节点适配器
 */
class DeviceNodeAdapter(
  owner: LifecycleOwner, appUuid: String,
  nvrProvider: NvrProvider?,
  fullScreenLiveProvider: FullScreenLiveProvider?
) : BaseNodeAdapter() {
  /**
   * Providers are added in this fixed order, and each optional provider is skipped when null.
   */
  init {
    addNodeProvider(DeviceListProvider(owner, appUuid))
    nvrProvider?.also { addNodeProvider(it) }
    addNodeProvider(NvrChannelProvider(owner, appUuid))
    fullScreenLiveProvider?.also { addNodeProvider(it) }
  }
  
  override fun getItemType(data: List<BaseNode>, position: Int): Int {
    val item = data[position]
    // Nodes that are not MultiItemEntity fall back to type 0 here, whereas ChannelNodeAdapter uses
    // -1.
    return if (item is MultiItemEntity) item.itemType else 0
  }
}
