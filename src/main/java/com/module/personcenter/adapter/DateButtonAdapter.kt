/*
 * Shows a row of day buttons, one for each DateButtonItem, with text and selected state copied
 * from the item. The text colour follows the selection, and each click goes to a
 * DateItemClickListener built for that item and button.
 */
package com.module.personcenter.adapter

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.personcenter.R
import app.feedback.item.DateButtonItem
import app.personcenter.devicelog.DateItemClickListener
import app.core.ActivityUtils

class DateButtonAdapter(@LayoutRes layoutRes: Int, data: MutableList<DateButtonItem>?) :
    BaseQuickAdapter<DateButtonItem, BaseViewHolder>(layoutRes, data) {
    override fun convert(holder: BaseViewHolder, item: DateButtonItem) {
        val dateButton: AppCompatButton = holder.getView(R.id.bt_day)
        dateButton.text = item.dayText
        dateButton.isSelected = item.isSelected
        // Reads the state just copied onto the button, so the colour always matches
        // item.isSelected. Both colours are set because buttons are recycled.
        if (dateButton.isSelected) {
            dateButton.setTextColor(ActivityUtils.getColor(R.color.feedback_date_button_text_select_color))
        } else {
            dateButton.setTextColor(ActivityUtils.getColor(R.color.feedback_date_button_text_unselect_color))
        }
        dateButton.setOnClickListener(DateItemClickListener(item, dateButton))
    }
}
