/*
 * Lists CountryRegion entries, writing each one's Name into the country text view. The unchecked
 * cast throws if the list holds any other type.
 */
package com.module.usermanager.register.adapter

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.usermanager.R
import com.module.usermanager.register.data.CountryRegion

class CountryPhoneListAdapter(@LayoutRes layoutResId: Int, data: MutableList<Any>?) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
  override fun convert(holder: BaseViewHolder, item: Any) {
    item as CountryRegion
    holder.setText(R.id.country, item.Name)
  }
}
