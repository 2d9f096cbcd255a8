/*
 * Lists person centre menu entries as plain strings. On non-phone layouts it removes the text's
 * compound drawables and highlights the account setting entry with a background colour, and it
 * restores the row's first-seen background on every other entry.
 */
package com.module.personcenter.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.personcenter.R
import com.module.personcenter.databinding.PersonCenterListBinding
import java.util.WeakHashMap

class PersonCenterListAdapter(
    @LayoutRes layoutResId: Int,
    data: MutableList<String>?,
    private var isPhone: Boolean
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    /**
     * Remembers each row view's background from its first bind. The weak keys let discarded views
     * be garbage collected.
     */
    private val defaultBackgrounds = WeakHashMap<View, Drawable?>()

    override fun convert(holder: BaseViewHolder, item: String) {
        // Captures the background only once, before any highlight is applied, so a recycled view
        // that was highlighted gets its original background back.
        if (!defaultBackgrounds.containsKey(holder.itemView)) {
            defaultBackgrounds[holder.itemView] = holder.itemView.background
        }
        val binding: PersonCenterListBinding = PersonCenterListBinding.bind(holder.itemView)
        holder.setText(R.id.item_tv, item)
        if (!isPhone) {
            binding.textView.setCompoundDrawables(null, null, null, null)
            if (item.contentEquals(context.getString(R.string.person_center_account_setting))) {
                holder.itemView.background = context.getDrawable(R.color.dialog_btn_color)
            } else {
                holder.itemView.background = defaultBackgrounds[holder.itemView]
            }
        }
    }
}
