/*
 * Binds each DownloadFileNode row through data binding: thumbnail from the shared disk cache,
 * download-again icon, device name, start time, status and record-type icon, with delete and
 * download-again child clicks. When no cached thumbnail file exists, it posts the node on the
 * "DownloadFileNoThumbnail" bus for listeners instead of loading an image. The given lifecycle
 * owner is attached to each row binding.
 */
package com.client.ipc.adapter

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.ipc.R
import com.client.ipc.databinding.ItemDownloadFileListBinding
import app.glide.generated.AppRequestManager
import app.glide.thumb.CacheHolder
import app.glide.thumb.ExternalDiskCache
import app.ipc.tree.node.DownloadFileNode
import app.livebus.BusFactory
import com.blankj.utilcode.util.FileUtils

class DownloadFileListAdapter(@LayoutRes layoutResId: Int, data: MutableList<DownloadFileNode>?, val owner: LifecycleOwner) :
    BaseQuickAdapter<DownloadFileNode, BaseViewHolder>(layoutResId, data) {
    /**
     * Holds only the binding of the most recently bound row; every convert call overwrites it.
     */
    lateinit var downloadFileListBinding: ItemDownloadFileListBinding

    init {
        addChildClickViewIds(R.id.iv_download_again)
        addChildClickViewIds(R.id.iv_delete_task)
    }

    override fun convert(holder: BaseViewHolder, item: DownloadFileNode) {
        (DataBindingUtil.bind<ViewDataBinding>(holder.itemView)?.run {
            executePendingBindings()
            downloadFileListBinding = this as ItemDownloadFileListBinding
            setItem(item)
            downloadFileListBinding.lifecycleOwner = owner
            val cacheKey = item.videoInfo.thumbnailKey
            // The shared cache is created on the first bind if nothing has set it yet.
            if (CacheHolder.instance == null) {
                CacheHolder.instance = ExternalDiskCache(context)
            }
            val file = CacheHolder.instance?.getCachedFile(cacheKey)
            // A null or missing file counts as no thumbnail, so the !! on the next line runs only
            // after this existence check.
            if (FileUtils.isFileExists(file)) {
                val path = file!!.path
                val imageView = downloadFileListBinding.thumbnailView
                // Skip loading when the hosting screen is already destroyed
                val host: Any = context
                // The context is checked before Glide.with so that no load starts for a destroyed
                // Activity; any other context type loads directly.
                val canLoad = when (host) {
                    is Activity -> !host.isDestroyed
                    is Fragment -> !(host.activity == null || host.requireActivity().isDestroyed)
                    else -> true
                }
                if (canLoad) {
                    (Glide.with(context) as AppRequestManager).asDrawable().load(path).into(imageView)
                }
            } else {
                // The node itself is posted, so listeners learn which row has no thumbnail.
                BusFactory.getBus("DownloadFileNoThumbnail", DownloadFileNode::class.java).setValue(item)
            }
            // Only a LiveData value of exactly true shows the download-again icon; false or null
            // hides it.
            if (item.downloaded.value == true) {
                downloadFileListBinding.downloadAgainIcon.visibility = View.VISIBLE
            } else {
                downloadFileListBinding.downloadAgainIcon.visibility = View.GONE
            }
            downloadFileListBinding.durationText.text=item.deviceName
            // Keeps the first five characters of startTime; a startTime shorter than five
            // characters throws StringIndexOutOfBoundsException.
            downloadFileListBinding.nameText.text = item.videoInfo.startTime.substring(0,5)
            downloadFileListBinding.statusText.text = item.statusText.value
            // Only "Motion" and "Sound" map to an icon. Any other record type makes the icon
            // INVISIBLE, which, unlike GONE, keeps its space in the row.
            val res = when (item.videoInfo.recordType) {
                "Motion" -> R.drawable.ic_motion_white
                "Sound" -> R.drawable.ic_sound_white
                else -> null
            }
            if (res != null) {
                downloadFileListBinding.typeIcon.visibility = View.VISIBLE
                downloadFileListBinding.typeIcon.setImageResource(res)
            } else {
                downloadFileListBinding.typeIcon.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Adds itemSpace pixels above every row except adapter position 0, so gaps appear only between
     * rows.
     */
    class ItemSpaceDecoration(var itemSpace:Int):RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // getChildAdapterPosition returns NO_POSITION (-1) for a view whose position is
            // unknown, so such a view also gets the top gap.
            if(parent.getChildAdapterPosition(view)!=0){
                outRect.top=itemSpace
            }
        }
    }
}
