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
import base.res.util.ResUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.ipc.R
import com.client.ipc.databinding.ItemDownloadFileBinding
import g.c.a.b.e_2
import g.f.a.a.a.o.c.b
import java.io.File

/**
 * Item provider that binds [DownloadFileNode] items to the download file layout.
 */
class DownloadFileAdapter2(
        private val owner: LifecycleOwner
) : g.f.a.a.a.s.b() {
    
    /**
     * Binds one row; only DownloadFileNode items get a thumbnail and a type icon.
     */
    @SuppressLint("CheckResult")
    override fun b(helper: BaseViewHolder, item: Any) {
        item as b
        val binding = DataBindingUtil.bind<ItemDownloadFileBinding>(helper.itemView)
        // A null binding leaves the whole row unbound.
        binding?.let { bound ->
            bound.executePendingBindings()
            val dataBinding = bound as ItemDownloadFileBinding
            // Lets the layout's LiveData expressions follow the owner's lifecycle.
            dataBinding.lifecycleOwner = owner
            if (item is DownloadFileNode) {
                dataBinding.item = item
                
                // Thumbnail
                val context = c()
                val url = item.videoInfo.thumbnailKey
                // The disk cache is created on the first bind and then shared by every row.
                if (CacheHolder.instance == null) {
                    CacheHolder.instance = ExternalDiskCache(context)
                }
                
                val cached: File? = CacheHolder.instance?.getCachedFile(url)
                if (e_2.l(cached)) {
                    val imageContext = c()
                    val path = cached!!.path
                    val imageView = dataBinding.img
                    // Skip loading when the hosting screen is already destroyed
                    val target: Any = imageContext
                    // Loading is skipped when the context's activity is already destroyed.
                    var canLoad = true
                    if (imageContext is Activity) {
                        canLoad = !imageContext.isDestroyed
                    } else if (target is Fragment) {
                        if (target.activity == null || target.requireActivity().isDestroyed) {
                            canLoad = false
                        }
                    }
                    if (canLoad) {
                        (g.d.a.c.d(imageContext) as AppRequestManager).l().O(path).M(imageView)
                    }
                } else {
                    // With no cached thumbnail, the node is posted on DownloadFileNoThumbnail and
                    // a default image is shown.
                    BusFactory.getBus("DownloadFileNoThumbnail", DownloadFileNode::class.java).setValue(item)
                    dataBinding.img.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_home_dev_default_thumbnail))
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
                // Unknown record types hide the icon but keep its space, since INVISIBLE is used
                // rather than GONE.
                if (resourceId != null) {
                    dataBinding.typeIcon.visibility = View.VISIBLE
                    dataBinding.typeIcon.setImageResource(resourceId)
                } else {
                    dataBinding.typeIcon.visibility = View.INVISIBLE
                }
            }
        }
    }
    
    override fun e(): Int {
        return R.layout.item_download_file
    }
    
    override fun d(): Int = 1
    
    override fun g(helper: BaseViewHolder, view: View, baseNode: Any, position: Int) {
        baseNode as b
        super.g(helper, view, baseNode, position)
        baseNode as DownloadFileNode
        // A selected node that is not yet downloaded is posted as DownloadAgain; every other click
        // posts StartDownload.
        if (baseNode.selected.value == true && !baseNode.isDownloaded) {
            BusFactory.getBus("DownloadAgain", DownloadFileNode::class.java).setValue(baseNode)
        } else {
            BusFactory.getBus("StartDownload", DownloadFileNode::class.java).setValue(baseNode)
        }
    }
    
    override fun h(helper: BaseViewHolder, view: View, baseNode: Any, position: Int): Boolean {
        baseNode as b
        super.h(helper, view, baseNode, position)
        // Long clicks are never consumed.
        return false
    }
}
