package app.message.provider

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** An adapter whose rows are grouped under sticky day headers. */
interface ItemProvider {
    fun createViewHolder(parent: RecyclerView): BaseViewHolder

    fun convertHeader(holder: BaseViewHolder, pos: Int)

    /** The group of a row; -1 outside the list. */
    fun getHeaderId(position: Int): Long
}
