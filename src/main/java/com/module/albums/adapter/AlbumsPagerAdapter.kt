/*
 * Serves a fixed list of fragments to a ViewPager2, using each fragment's hashCode as its stable
 * item id. containsItem answers from a cached id list, so buildItemIds must be called again after
 * mList changes.
 */
package com.module.albums.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.albums.fragment.AlbumsBaseFragment

class AlbumsPagerAdapter(
    fragment: Fragment,
    val mList: MutableList<AlbumsBaseFragment>
) : FragmentStateAdapter(fragment) {

    /**
     * Filled by buildItemIds in the same order as mList.
     */
    lateinit var itemIds: List<Long>

    init {
        buildItemIds()
    }

    override fun createFragment(position: Int): Fragment = mList[position]

    /**
     * 根据当前fragment列表重新生成itemIds
     */
    fun buildItemIds() {
        itemIds = ArrayList<Long>(mList.size).apply {
            mList.forEach {
                add(it.hashCode().toLong())
            }
        }
    }

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    /**
     * Matches the ids in itemIds as long as that list was rebuilt after the last change to mList.
     */
    override fun getItemId(position: Int): Long {
        return mList[position].hashCode().toLong()
    }

    override fun getItemCount(): Int = mList.size
}
