/*
 * Binds each TimeZoneItem's city name and zone string to a row of item_init_device_time_zone. Both
 * texts take colours from theme attributes: the primary colour when the item is selected,
 * otherwise the primary and secondary-variant skin text colours.
 */
package com.selmelin.adddevice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selmelin.adddevice.R
import app.util2.ThemeUtils
import app.adddevice.guide.model.item.TimeZoneItem

class SetTimeZoneAdapter(data: MutableList<TimeZoneItem>? = null) : BaseQuickAdapter<TimeZoneItem, BaseViewHolder>(R.layout.item_init_device_time_zone, data) {
    override fun convert(holder: BaseViewHolder, item: TimeZoneItem) {
        holder.setText(R.id.city_name_tv, item.info.cityName)
        holder.setText(R.id.time_zone_tv, item.info.timeZone)
        // Colours are resolved from the context's theme on every bind. Both branches set both text
        // views, so a recycled row never keeps an earlier highlight.
        if (item.selected) {
            holder.setTextColor(
                R.id.city_name_tv,
                ThemeUtils.resolveThemeAttr(context, R.attr.colorPrimary)
            )
            holder.setTextColor(
                R.id.time_zone_tv,
                ThemeUtils.resolveThemeAttr(context, R.attr.colorPrimary)
            )
        } else {
            holder.setTextColor(
                R.id.city_name_tv,
                ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_text_color_primary)
            )
            holder.setTextColor(
                R.id.time_zone_tv,
                ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_text_color_secondary_variant)
            )
        }
    }
}
