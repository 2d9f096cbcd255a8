/*
 * Shows each PicturePreviewItem's uri in the row's image view through Glide, using the app's
 * generated request manager. It skips the load when the adapter's context is an activity that has
 * already been destroyed.
 */
package com.module.personcenter.adapter

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.personcenter.R
import app.feedback.item.PicturePreviewItem
import app.glide.generated.AppRequestManager
import com.bumptech.glide.Glide

class PicturePreviewAdapter(@LayoutRes layoutRes: Int, data: MutableList<PicturePreviewItem>?) :
    BaseQuickAdapter<PicturePreviewItem, BaseViewHolder>(layoutRes, data) {
    override fun convert(holder: BaseViewHolder, item: PicturePreviewItem) {
        val imgView: AppCompatImageView = holder.getView(R.id.iv_item)
        val context: Context = this.context
        val uri: Uri? = item.uri
        // Images are only loaded while the hosting screen is still alive
        val host: Any = context
        // Defaults to true, so a context that is not an Activity is loaded into without any check.
        var canLoad = true
        if (host is Activity) {
            canLoad = !host.isDestroyed
        } else if (host is Fragment) {
            canLoad = host.activity != null && !host.requireActivity().isDestroyed
        }
        // Glide refuses to start a load for a destroyed activity, and this check keeps that from
        // happening.
        if (canLoad) {
            (Glide.with(context) as AppRequestManager).asDrawable().load(uri).into(imgView)
        }
    }
}
