/*
 * Binds storage rows to item_storage_info, writing each row's item label and value into the two
 * text views.
 */
package com.module.fenvatec.general.storage

import fenvatec.storage.StorageInfoItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

class DeviceStorageInfoAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_storage_info) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a StorageInfoItemBean. Any other type throws ClassCastException here.
        val storageInfoItem = item as StorageInfoItemBean
        holder.setText(R.id.tv_item, storageInfoItem.item)
        holder.setText(R.id.tv_value, storageInfoItem.value)
    }
}
