/*
 * Shows a tree of GroupItem titles and their DeviceItem children. Each node type is drawn by one
 * of the two providers registered in init. getItemType maps each node's class to a view type.
 * After the provider binds a row, onBindViewHolder hides the item_icon view on the local device's
 * row and shows it on other device rows.
 */
package com.module.usermanager.register.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.usermanager.R
import com.module.usermanager.register.adapter.provider.MyBaseNodeAdapter

import app.account.settings.node.DeviceNodeChildProvider
import app.account.settings.node.NodeTitleProvider
import app.account.settings.model.DeviceItem
import app.account.settings.model.GroupItem

class AuthenticationAdapter : MyBaseNodeAdapter() {
  init {
    addProvider(NodeTitleProvider())
    addProvider(DeviceNodeChildProvider())
  }

  /**
   * A GroupItem gives 1, a DeviceItem gives 2, and any other node gives -1.
   */
  override fun getItemType(data: List<BaseNode>, position: Int): Int {
    val node = data[position]
    val localization = when (node) {
      is GroupItem -> 1
      is DeviceItem -> 2
      else -> -1
    }
    return localization
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    // The provider binds the row first, and the icon's visibility is adjusted afterwards.
    super.onBindViewHolder(holder, position)
    // This is null when the row's layout has no item_icon view, so the calls below use ?. and do
    // nothing in that case.
    val moreView = holder.getViewOrNull<ImageView>(R.id.item_icon)
    val node = data[position]
    if (node is DeviceItem) {
      if (node.localDevice) {
        moreView?.visibility = View.GONE
      } else {
        // Both branches set visibility because holders are reused, and a recycled row may still be
        // hidden from earlier.
        moreView?.visibility = View.VISIBLE
      }
    }
  }
}
