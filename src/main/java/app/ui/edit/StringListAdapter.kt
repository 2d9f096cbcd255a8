/*
 * Adapter that shows each string in items as a one-line text row and reuses a recycled row view
 * when one is given.
 */
package app.ui.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** Strings for the dropdown of CustomEditLayout; a new list is reported to selectionListener. */
class StringListAdapter(private val context: Context, list: List<String>?) : BaseAdapter() {
    var selectionListener: ((List<String>) -> Unit)? = null

    /**
     * A null list becomes empty. The initial value is assigned straight to the field, so
     * selectionListener is not called until items is reassigned.
     */
    var items: List<String> = list ?: emptyList()
        set(value) {
            field = value
            selectionListener?.invoke(value)
        }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when present. New rows use the platform one-line layout, whose root
        // is a TextView, which is why the cast below holds.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        (view as TextView).text = items[position]
        return view
    }
}
