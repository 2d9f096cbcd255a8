/*
 * Binds download-file nodes to list rows through data binding. The node is set on the binding, a
 * cached thumbnail is loaded with Glide or a bus event is posted when none exists, and a
 * record-type icon is chosen. Clicks post the node to one of two bus channels, chosen by its
 * selection and download state. The disk cache behind the thumbnails is created lazily on the
 * first bind and kept in CacheHolder for every later bind.
 */
package app.ipc.tree.node

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.glide.generated.AppRequestManager
import app.glide.thumb.CacheHolder
import app.glide.thumb.ExternalDiskCache
import app.livebus.BusFactory
import app.core.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.ipc.R
import com.client.ipc.databinding.ItemDownloadFileBinding
import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * Item provider that binds [DownloadFileNode] items to the download file layout.
 */
class DownloadFileAdapter2(
        private val owner: LifecycleOwner
) : BaseNodeProvider() {
    
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // When bind yields null, the row is left as it is and nothing below runs.
        val binding = DataBindingUtil.bind<ItemDownloadFileBinding>(helper.itemView)
        binding?.let { bound ->
            bound.executePendingBindings()
            val dataBinding = bound as ItemDownloadFileBinding
            dataBinding.lifecycleOwner = owner
            // Rows that hold any other node type get only the lifecycle owner.
            if (item is DownloadFileNode) {
                dataBinding.setItem(item)
                
                // Thumbnail
                val context = context
                val url = item.videoInfo.thumbnailKey
                // Created once with this provider's context; every later bind reuses the same
                // instance.
                if (CacheHolder.instance == null) {
                    CacheHolder.instance = ExternalDiskCache(context)
                }
                
                val cached: File? = CacheHolder.instance?.getCachedFile(url)
                // Glide loads only when the cache returns a file that exists; a null or missing
                // file takes the placeholder branch.
                if (FileUtils.isFileExists(cached)) {
                    val imageContext = context
                    val path = cached!!.path
                    val imageView = dataBinding.thumbnailView
                    // Skip loading when the hosting screen is already destroyed
                    val target: Any = imageContext
                    // Stays true unless the context is a destroyed Activity, or a Fragment whose
                    // activity is missing or destroyed.
                    var canLoad = true
                    if (imageContext is Activity) {
                        canLoad = !imageContext.isDestroyed
                    } else if (target is Fragment) {
                        if (target.activity == null || target.requireActivity().isDestroyed) {
                            canLoad = false
                        }
                    }
                    if (canLoad) {
                        (Glide.with(imageContext) as AppRequestManager).asBitmap().load(path).into(imageView)
                    }
                } else {
                    // The node is posted on the DownloadFileNoThumbnail bus for whatever observes
                    // it, and the default thumbnail drawable shows in the meantime.
                    BusFactory.getBus("DownloadFileNoThumbnail", DownloadFileNode::class.java).setValue(item)
                    dataBinding.thumbnailView.setImageDrawable(ActivityUtils.getDrawable(R.drawable.ic_home_dev_default_thumbnail))
                }
                
                // Recording type icon
                val resourceId = when (item.videoInfo.recordType) {
                    "AnsweredCall" -> R.drawable.ic_connected_white
                    "MissedCall" -> R.drawable.ic_noconnected_white
                    "Motion" -> R.drawable.ic_motion_white
                    "Person" -> R.drawable.ic_person_white
                    "Pet" -> R.drawable.ic_pet_white
                    "Vehicle" -> R.drawable.ic_vehicle_white
                    "Sound" -> R.drawable.ic_sound_white
                    "Normal" -> R.drawable.ic_normal_transparent
                    else -> null
                }
                // A known type such as "Motion" shows ic_motion_white. Any other string hides the
                // icon but keeps its layout space, because INVISIBLE still takes up room.
                if (resourceId != null) {
                    dataBinding.typeIcon.visibility = View.VISIBLE
                    dataBinding.typeIcon.setImageResource(resourceId)
                } else {
                    dataBinding.typeIcon.visibility = View.INVISIBLE
                }
            }
        }
    }
    
    override val layoutId: Int get() {
        return R.layout.item_download_file
    }
    
    override val itemViewType: Int = 1
    
    override fun onClick(helper: BaseViewHolder, view: View, baseNode: BaseNode, position: Int) {
        super.onClick(helper, view, baseNode, position)
        // The cast throws if a node of any other type is clicked.
        baseNode as DownloadFileNode
        // A node whose selected live value is true and that is not downloaded goes to
        // DownloadAgain. A null or false value, or a node that is already downloaded, goes to
        // StartDownload.
        if (baseNode.selected.value == true && !baseNode.isDownloaded) {
            BusFactory.getBus("DownloadAgain", DownloadFileNode::class.java).setValue(baseNode)
        } else {
            BusFactory.getBus("StartDownload", DownloadFileNode::class.java).setValue(baseNode)
        }
    }
    
    override fun onLongClick(helper: BaseViewHolder, view: View, baseNode: BaseNode, position: Int): Boolean {
        super.onLongClick(helper, view, baseNode, position)
        // Returning false reports the long press as not consumed.
        return false
    }
}
