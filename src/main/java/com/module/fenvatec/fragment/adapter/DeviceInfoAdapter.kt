/*
 * Binds each list item, which must be a DeviceInfoItem, to a row by putting its title in item_tv
 * and its content in item_introduce_tv.
 */
package com.module.fenvatec.fragment.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R
import setting.device.info.DeviceInfoItem

class DeviceInfoAdapter(@LayoutRes layoutResId: Int, data: MutableList<Any>?) :
	BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
	
	override fun convert(holder: BaseViewHolder, item: Any) {
		// Any other element type throws ClassCastException here.
		val deviceInfoItem = item as DeviceInfoItem
		holder.setText(R.id.item_tv, deviceInfoItem.title).setText(R.id.item_introduce_tv, deviceInfoItem.content)
	}
}
