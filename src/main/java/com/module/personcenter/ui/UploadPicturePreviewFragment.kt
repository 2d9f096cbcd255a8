/*
 * Shows the pictures picked for upload as a swipeable full-screen pager whose title reads
 * "current/total". initView first recolours the status bar area, then builds the page list from
 * the activity-scoped view model's uriMap and sorts it. It then selects the page whose positionId
 * equals the view model's selectedIndex. That selection happens at once if the pager is already
 * attached to a window; otherwise it is deferred to AttachStateListener. A page-change callback
 * keeps the title in step as the user swipes.
 */
package com.module.personcenter.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.feedback.item.PicturePreviewItem
import app.feedback.upload.ItemOrderComparator
import app.feedback.upload.PreviewBackClickListener
import app.feedback.upload.PreviewDeleteClickListener
import com.module.base.BaseViewBindingFragment
import com.module.personcenter.PersonCenterViewModel
import com.module.personcenter.R
import com.module.personcenter.adapter.PicturePreviewAdapter
import com.module.personcenter.databinding.FragmentUploadPicturePreviewBinding
import app.core.ActivityUtils
import com.blankj.utilcode.util.BarUtils

// 上传的图片预览
class UploadPicturePreviewFragment : BaseViewBindingFragment<FragmentUploadPicturePreviewBinding>() {
    /**
     * Must be assigned before updatePageIndicator or AttachStateListener run, because both read
     * adapter.data.
     */
    lateinit var adapter: PicturePreviewAdapter

    override fun inflateBinding(inflater: LayoutInflater): FragmentUploadPicturePreviewBinding {
        return FragmentUploadPicturePreviewBinding.inflate(inflater)
    }

    override fun initView() {
        val activity = requireActivity()
        val statusBarColor = ActivityUtils.getColor(R.color.color_111111)
        // 状态栏透明并让内容延伸到状态栏下，再在内容区顶部放一个带颜色的占位 View
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        val contentWindow = activity.window
        val contentView = contentWindow.findViewById<ViewGroup>(android.R.id.content)
        // Looking the placeholder up by tag lets it be reused on later calls, so repeated initView
        // calls never stack several bars at the top of the content view.
        val statusBarView = contentView.findViewWithTag<View>("TAG_STATUS_BAR")
        if (statusBarView != null) {
            // A previously hidden placeholder is shown again, so the coloured strip reappears
            // under the transparent status bar.
            if (statusBarView.visibility == View.GONE) {
                statusBarView.visibility = View.VISIBLE
            }
            statusBarView.setBackgroundColor(statusBarColor)
        } else {
            val placeholder = View(contentWindow.context)
            // The height matches the status bar, so the strip covers exactly the area the content
            // now extends into.
            placeholder.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
            placeholder.setBackgroundColor(statusBarColor)
            placeholder.tag = "TAG_STATUS_BAR"
            contentView.addView(placeholder)
        }

        (binding!! as FragmentUploadPicturePreviewBinding).previewTopBar.ivBack.setOnClickListener(PreviewBackClickListener(this))
        (binding!! as FragmentUploadPicturePreviewBinding).previewTopBar.ivDelete.setOnClickListener(PreviewDeleteClickListener(this))

        // 从 uriMap 读取生成照片预览项目
        val list = viewModel.uriMap.map { (positionId, uri) ->
            PicturePreviewItem(positionId, uri)
        }.toMutableList()

        // Sorting is only needed when there are at least two items.
        if (list.size > 1) {
            list.sortWith(ItemOrderComparator<PicturePreviewItem>())
        }

        adapter = PicturePreviewAdapter(R.layout.item_picture_preview, list)
        (binding!! as FragmentUploadPicturePreviewBinding).viewPager.apply {
            adapter = this@UploadPicturePreviewFragment.adapter
            // Selecting a page before the pager is attached may not take effect, so the initial
            // selection waits for the attach callback in that case.
            if (!ViewCompat.isAttachedToWindow(this)) {
                addOnAttachStateChangeListener(AttachStateListener(this, this@UploadPicturePreviewFragment))
            } else {
                // The page index is found by matching positionId, not by map order. For example,
                // if the sorted positionIds are 2, 5 and 7 and selectedIndex is 5, the index is 1
                // and the title reads "2/3".
                val defaultPosition = this@UploadPicturePreviewFragment.adapter.data.indexOfFirst { it.positionId == viewModel.selectedIndex }
                (binding!! as FragmentUploadPicturePreviewBinding).viewPager.setCurrentItem(defaultPosition, false)
                updatePageIndicator(defaultPosition)
            }
        }

        (binding!! as FragmentUploadPicturePreviewBinding).viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Keeps the "n/total" title current on every swipe.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updatePageIndicator(position)
            }
        })
    }

    /**
     * Shared with the host activity, so uriMap and selectedIndex are whatever that activity or
     * other fragments stored there.
     */
    val viewModel by activityViewModels<PersonCenterViewModel>()

    /**
     * The position is zero-based, so position 0 of 4 pages shows "1/4".
     */
    fun updatePageIndicator(position: Int) {
        (binding!! as FragmentUploadPicturePreviewBinding).previewTopBar.tvTitle.text = "${position + 1}/${adapter.data.size}"
    }

    /**
     * It is a nested class rather than an inner one, so it reaches the fragment only through the
     * reference passed in.
     */
    class AttachStateListener(private val pager: View, private val fragment: UploadPicturePreviewFragment) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            // Removing itself first makes the selection run only on the first attach, so a later
            // re-attach won't jump back to the initial page.
            pager.removeOnAttachStateChangeListener(this)
            val defaultPosition = fragment.adapter.data.indexOfFirst { it.positionId == fragment.viewModel.selectedIndex }
            (fragment.binding!! as FragmentUploadPicturePreviewBinding).viewPager.setCurrentItem(defaultPosition, false)
            fragment.updatePageIndicator(defaultPosition)
        }

        override fun onViewDetachedFromWindow(view: View) {
        }
    }
}
