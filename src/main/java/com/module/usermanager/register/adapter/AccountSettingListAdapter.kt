/*
 * Binds AccountSettingItem rows into a quick-adapter list. A row whose hasSwitch is set shows a
 * switch reflecting the stored fingerprint setting and hides the icon. Every other row shows the
 * icon and hides the switch. The adapter passes itself to BiometricSwitchClickListener, so that
 * listener can use the public switchListener field.
 */
package com.module.usermanager.register.adapter

import android.view.View

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.usermanager.R
import com.module.usermanager.databinding.AccountSettingListBinding

import app.config.ConfigStore
import app.account.setting.listener.BiometricSwitchClickListener
import app.account.setting.listener.AccountSettingItem

class AccountSettingListAdapter(@LayoutRes layoutResId: Int, data: MutableList<Any>?) :
  BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

  @JvmField var switchListener: ((Boolean, checkListener: (Boolean) -> Unit) -> Unit)? = null

  override fun convert(holder: BaseViewHolder, item: Any) {
    // Unchecked cast: any data entry that is not an AccountSettingItem throws ClassCastException
    // here.
    item as AccountSettingItem
    val binding = AccountSettingListBinding.bind(holder.itemView)
    holder.setText(R.id.item_tv, item.itemName)
    holder.setText(R.id.item_content_tv, item.itemContent)

    binding.apply {
      // The branch depends only on whether hasSwitch is non-null, not on its value.
      if (item.hasSwitch != null) {
        // The !! throws if ConfigStore.appConfig has not been set before rows are bound.
        val checked = ConfigStore.appConfig!!.isFingerOn();
        switcher.visibility = View.VISIBLE
        switcher.isChecked = checked
        switcher.setOnClickListener(BiometricSwitchClickListener(item, this, this@AccountSettingListAdapter))
        iconView.visibility = View.GONE
        titleText.visibility = View.VISIBLE
      } else {
        switcher.visibility = View.GONE
        iconView.visibility = View.VISIBLE
      }
    }
  }
}
