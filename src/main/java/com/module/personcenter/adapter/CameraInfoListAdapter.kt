/*
 * Binds each CameraInfo row through view binding: it clears the camera name text, starts the
 * checkbox unchecked and hides the image view on the first row only.
 */
package com.module.personcenter.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.personcenter.R
import com.module.personcenter.databinding.UploadLogCamerasListBinding
import app.personcenter.devicelog.CameraInfo

class CameraInfoListAdapter protected constructor() :
    BaseQuickAdapter<CameraInfo, BaseViewHolder>(0, null) {
    override fun convert(holder: BaseViewHolder, item: CameraInfo) {
        val binding: UploadLogCamerasListBinding = UploadLogCamerasListBinding.bind(holder.itemView)
        holder.setText(R.id.camera_name, null)
        // Position 0 is the first row. Visibility is set in both branches because row views are
        // recycled and would otherwise keep an old state.
        if (holder.absoluteAdapterPosition == 0) {
            binding.imageView.visibility = View.GONE
        } else {
            binding.imageView.visibility = View.VISIBLE
        }
        binding.checkBox.isChecked = false
    }
}
