/*
 * Binds AlbumInfo items into grid or list rows for an albums screen, using one set of view ids for
 * each mode. In grid mode, each item view gets a fixed column width and a 16:9 height from the
 * screen width. convert fills the selection icon, the Glide cover, the play and live icons and the
 * click listeners. The group helpers compare createDate values and serve the item decorations.
 * checkStates is a shared scratch list that ListRvItemDecoration.inflateHeader refills on every
 * call.
 */
package com.module.albums.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.albums.R
import app.albums.listener.ConsumeLongClickListener
import app.albums.listener.ConsumeLongClickListenerAlt
import app.albums.listener.ItemClickListener
import app.albums.listener.LongPressSelectClickListener
import app.albums.listener.SelectClickListener
import app.albums.listener.SelectItemClickListener
import app.albums.model.AlbumInfo
import app.core.ActivityUtils
import app.glide.generated.AppRequestManager
import app.glide.generated.ImageLoadCallback
import app.player.callback.PlayerCallback

class AlbumsAdapter(
    layoutId: Int,
    list: MutableList<AlbumInfo>,
    val mContext: Context,
    @JvmField val listener: PlayerCallback,
    val gridMode: Boolean,
    val spanCount: Int
) : BaseQuickAdapter<AlbumInfo, BaseViewHolder>(layoutId, list) {
    /**
     * Spacing exists only in grid mode. It is used between columns here, and GridRvItemDecoration
     * reads it for its own offsets.
     */
    val spacing = if (gridMode) ActivityUtils.dp2px(8f) else 0
    val edgePadding = ActivityUtils.dp2px(16f)
    /**
     * Read by the decorations to decide whether the group header shows its selection icon, so
     * updateEditMode should be used to change it.
     */
    @JvmField var editMode = false

    /**
     * Built by ListRvItemDecoration for each header it inflates, not by this adapter's own
     * view-holder path.
     */
    class HeaderHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val headerLayout: ConstraintLayout = itemView.findViewById(R.id.rv_item_header)
        val groupTime: TextView = itemView.findViewById(R.id.tv_group_time)
        val selectedIcon: ImageView = itemView.findViewById(R.id.iv_selected_group)
    }

    /**
     * Cleared and refilled on each header inflation with the selection state of every item in that
     * header's group, so it only reflects the most recent header.
     */
    val checkStates = mutableListOf<Boolean>()

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        if (gridMode) {
            // 基于屏幕宽度(减去左右内边距)与列数计算列宽
            val availableWidth = ActivityUtils.getScreenWidth() - (edgePadding * 2)
            // Example: with a 1080 px screen, edgePadding 48, spacing 24 and span 3, available is
            // 984, each column is (984 - 48) / 3 = 312 and the row height is 312 * 9 / 16 = 175.
            val widthPerColumn = (availableWidth - (spanCount - 1) * spacing) / spanCount
            val heightPerRow = widthPerColumn * 9 / 16

            view.layoutParams = ViewGroup.LayoutParams(
                widthPerColumn,
                heightPerRow
            )

        }

        return BaseViewHolder(view)
    }

    /**
     * Copies the flag into every item, because convert reads item.isEditMode rather than the
     * adapter field, and then rebinds all rows.
     */
    fun updateEditMode(editMode: Boolean) {
        this.editMode = editMode
        for (albumInfo in data) {
            albumInfo.isEditMode = editMode
        }
        notifyDataSetChanged()
    }

    /**
     * Returns null past the end, which the decorations' look-ahead loops rely on to detect a
     * group's last item. A negative position is not handled.
     */
    fun getGroupKey(position: Int): String? {
        if (position >= data.size) return null
        return data[position].createDate
    }

    /**
     * Returns the first item whose timeStamp and filePath both equal the given item's.
     */
    fun indexOfItem(item: AlbumInfo): Int {
        for (index in data.indices) {
            if (data[index].timeStamp == item.timeStamp && data[index].filePath == item.filePath) {
                return index
            }
        }
        return 0
    }

    /**
     * Both indices must be within data; neither is checked.
     */
    fun isSameGroup(index1: Int, index2: Int): Boolean {
        return data[index1].createDate == data[index2].createDate
    }

    override fun convert(holder: BaseViewHolder, item: AlbumInfo) {
        // select
        val selectIcon = holder.getView<ImageView>(
            if (gridMode) {
                R.id.grid_item_iv_select
            } else {
                R.id.list_item_iv_select
            }
        )
        selectIcon.isSelected = item.isSelected
        selectIcon.visibility = if (item.isEditMode) View.VISIBLE else View.GONE
        selectIcon.setOnClickListener(SelectItemClickListener(selectIcon, item, this))
        // bg
        val coverImage = holder.getView<ImageView>(
            if (gridMode) {
                R.id.grid_item_iv_cover
            } else {
                R.id.list_item_iv_cover
            }
        )
        // These are the cover view's current laid-out size, which Glide uses as its override
        // target.
        val coverWidth = coverImage.width
        val coverHeight = coverImage.height
        // 宿主页面已销毁时不再加载封面
        val canLoad = when (val host: Any = mContext) {
            is Activity -> !host.isDestroyed
            is Fragment -> host.activity != null && !host.requireActivity().isDestroyed
            else -> true
        }
        // The default thumbnail is shown while loading and on error, and the image is
        // center-cropped to the cover's current size.
        if (canLoad) {
            (Glide.with(mContext) as AppRequestManager).asDrawable().load(item.filePath)
                .placeholder(R.drawable.ic_home_dev_default_thumbnail)
                .error(R.drawable.ic_home_dev_default_thumbnail)
                .override(coverWidth, coverHeight)
                .centerCrop()
                .skipMemoryCache(false)
                .listener(ImageLoadCallback(null))
                .into(coverImage)
        }
        // play
        val playIcon = holder.getView<ImageView>(
            if (gridMode) {
                R.id.grid_item_iv_play
            } else {
                R.id.list_item_iv_play
            }
        )

        // The play overlay appears only for the two file types compared here.
        playIcon.visibility = if (item.fileType == ".mp4" || item.fileType == ".rf") View.VISIBLE else View.GONE
        if (!gridMode) {
            holder.getView<TextView>(R.id.list_item_tv_time).text = item.createTime
            holder.getView<TextView>(R.id.list_item_tv_dev_name).text = item.deviceName
        }

        // The live icon is visible only in edit mode, and its click goes to ItemClickListener.
        holder.getView<ImageView>(
            if (gridMode) {
                R.id.grid_item_iv_live
            } else {
                R.id.list_item_iv_live
            }
        ).apply {
            this.visibility = if (item.isEditMode) View.VISIBLE else View.GONE
            setOnClickListener(ItemClickListener(this@AlbumsAdapter, item))
        }

        // The whole cell's click is given to a selection listener holding this item and its select
        // icon, and long clicks go to a shared consuming listener instance.
        if (gridMode) {
            holder.getView<FrameLayout>(R.id.grid_item_play_fl).apply {
                setOnClickListener(
                    LongPressSelectClickListener(
                        item,
                        selectIcon,
                        this@AlbumsAdapter
                    )
                )
                setOnLongClickListener(ConsumeLongClickListener.INSTANCE)
            }
        } else {
            holder.getView<ConstraintLayout>(R.id.list_item_play_cl).apply {
                setOnClickListener(
                    SelectClickListener(
                        item,
                        selectIcon,
                        this@AlbumsAdapter
                    )
                )
                setOnLongClickListener(ConsumeLongClickListenerAlt.INSTANCE)
            }
        }
    }
}
