/*
 * Shows a list of time zones, each row giving a city name and a zone string taken from the
 * adapter's `items` list. Each view holder looks up its two text views once, when it is created,
 * and every bind fills them in. Each bind also attaches a `TimeZoneItemClickListener`, which gets
 * the holder and this adapter, so a click can reach the rows, `actViewModel` and `activity` from
 * there.
 */
package com.module.fenvatec.general.timesettings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import g.k.p.o.timezone.TimeZoneItemClickListener

import com.module.fenvatec.R
import com.module.fenvatec.general.timesettings.TimeSettingsActViewModel
import com.module.fenvatec.general.timesettings.bean.TimeZoneInfo

class SelectTimeZoneAdapter(
    activity: FragmentActivity,
    val actViewModel: TimeSettingsActViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count comes from this list. Assigning a new list here does not redraw the rows.
     */
    var items: ArrayList<TimeZoneInfo> = arrayListOf()
    var activity: FragmentActivity = activity

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectTimeZoneViewHolder).apply {
            cityNameView.text = items[position].cityName
            timeZoneView.text = items[position].timeZone
            // Recycled views are bound again, so each bind puts a new listener in place of the one
            // from the row's earlier position.
            view.setOnClickListener(
                TimeZoneItemClickListener(
                    holder,
                    this@SelectTimeZoneAdapter
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing `parent` with attach set to false uses the parent's layout params, and leaves it
        // to the RecyclerView to attach the row.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_time_zone, parent, false)
        return SelectTimeZoneViewHolder(view)
    }

    class SelectTimeZoneViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var view: View = itemView
        val cityNameView: TextView = itemView.findViewById(R.id.city_name_tv)
        val timeZoneView: TextView = itemView.findViewById(R.id.time_zone_tv)
    }
}
