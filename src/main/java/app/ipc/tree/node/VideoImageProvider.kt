/*
 * Binds a video-record row in a node tree list. It fills the data-binding layout from a
 * VideoImageNode and shows a thumbnail from the shared disk cache, or a default image if none is
 * cached. It also overlays an icon chosen by record type. Rows without a cached thumbnail and
 * clicks on rows are each reported on a named bus that carries the node. The shared cache holder
 * is created on the first bind that finds it empty.
 */
package app.ipc.tree.node

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.core.ActivityUtils
import app.glide.generated.AppRequestManager
import app.glide.thumb.CacheHolder
import app.glide.thumb.ExternalDiskCache
import app.livebus.BusFactory
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.ipc.R
import com.client.ipc.databinding.ItemVideoImageBinding
import com.blankj.utilcode.util.FileUtils
import java.io.File

class VideoImageProvider : BaseNodeProvider() {
    /**
     * View type 1 keeps these rows apart from the time header rows, which use type 0, when the
     * node adapter picks a provider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_video_image

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        // If the binding is null, nothing inside apply runs and the row is left as it was.
        val binding: ItemVideoImageBinding? = DataBindingUtil.bind(helper.itemView)
        binding?.apply {
            executePendingBindings()
            if (data is VideoImageNode) {
                setItem(data)

                // The shared thumbnail cache is created on first use
                if (CacheHolder.instance == null) {
                    CacheHolder.instance = ExternalDiskCache(context)
                }
                val file: File? = CacheHolder.instance?.getCachedFile(data.videoInfo.thumbnailKey)

                if (FileUtils.isFileExists(file)) {
                    // The non-null assertion holds because the existence check is false for a null
                    // file.
                    val path = file!!.path
                    val imageContext = context
                    // Do not load into a screen that is already destroyed
                    val canLoad = when (val target: Any = imageContext) {
                        is Activity -> !target.isDestroyed
                        is Fragment -> !(target.activity == null || target.requireActivity().isDestroyed)
                        else -> true
                    }
                    // Glide is skipped only when the context is an Activity that is already
                    // destroyed.
                    if (canLoad) {
                        (Glide.with(imageContext) as AppRequestManager).asBitmap().load(path).into(thumbnailImage)
                    }
                } else {
                    // The node is published so a listener can act on the missing thumbnail, and
                    // the row shows the default image meanwhile.
                    BusFactory.getBus("RecordNoThumbnail", VideoImageNode::class.java).setValue(data)
                    thumbnailImage.setImageDrawable(ActivityUtils.getDrawable(R.drawable.ic_home_dev_default_thumbnail))
                }

                // Any record type not listed here maps to null, which hides the overlay.
                val overlayImageResource: Int? = when(data.videoInfo.recordType) {
                    "AnsweredCall" -> {
                        R.drawable.ic_connected_white
                    }
                    "MissedCall" -> {
                        R.drawable.ic_noconnected_white
                    }
                    "Person" -> {
                        R.drawable.ic_person_white
                    }
                    "Motion" -> {
                        R.drawable.ic_motion_white
                    }
                    "Sound" -> {
                        R.drawable.ic_sound_white
                    }
                    "Pet" -> {
                        R.drawable.ic_pet_white
                    }
                    "Vehicle" -> {
                        R.drawable.ic_vehicle_white
                    }
                    else -> {
                        null
                    }
                }

                overlayImageResource?.let {
                    overlayImage.visibility = View.VISIBLE
                    overlayImage.setImageResource(it)
                } ?: kotlin.run {
                    // Rows are recycled, so visibility must be reset here or an earlier row's icon
                    // would remain. INVISIBLE keeps the icon's space in the layout.
                    overlayImage.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // The cast assumes only VideoImageNode items reach this provider. The selection is
        // published after the base click handling.
        BusFactory.getBus("RecordSelected", VideoImageNode::class.java).setValue(data as VideoImageNode)
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ): Boolean {
        super.onLongClick(helper, view, data, position)
        // Returning false reports the long press as not consumed.
        return false
    }
}
