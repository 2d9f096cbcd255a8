/*
 * Shows a short-lived picture preview and adds positioned snapshot overlays inside a FrameLayout
 * container, which is placed over the host's parent view. A fresh container is created on every
 * resume. clearAll re-attaches it to the host's parent before each preview or overlay is built.
 * onPause and configuration changes take everything down in a fixed order: overlays are cleared,
 * the controller is hidden, and dismiss detaches and empties the container. `host` must be
 * assigned and the activity must have resumed at least once; otherwise dismiss, clearAll and
 * addSnapshot return without doing anything.
 */
package com.module.base.snapshot

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.core.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import app.snapshot.SnapshotController
import app.snapshot.SnapshotHost
import app.snapshot.SnapshotFadeOutRunnable
import app.snapshot.SnapshotLayer
import app.snapshot.SnapshotViewManager
import com.bumptech.glide.Glide
import com.module.base.BaseActivity
import com.module.base.R
import com.module.base.databinding.LayoutSnapshotViewBinding

abstract class BaseSnapshotActivity : BaseActivity(), SnapshotViewManager {
    /**
     * Both helpers are created on first use and receive this activity as their
     * SnapshotViewManager.
     */
    private val presenter = lazy { SnapshotController(this) }
    private val overlayHelper = lazy { SnapshotLayer(this) }

    /**
     * Assigned from outside this class; while it is null, dismiss, clearAll and addSnapshot are
     * no-ops.
     */
    var host: SnapshotHost? = null
    /**
     * Null until the first onResume and replaced on each later one.
     */
    private var container: FrameLayout? = null
    override fun getContainer() = container

    open fun onPathReady(filePath: String) {}

    /**
     * Detaching and emptying here means the next clearAll re-adds an empty container.
     */
    override fun dismiss() {
        if (!isSnapshotReady()) return
        host!!.getParentView().removeView(container)
        container!!.removeAllViews()
    }

    /**
     * Removes the container from whichever ViewGroup holds it before adding it to the host's
     * parent, so repeated calls never add it twice.
     */
    override fun clearAll() {
        if (!isSnapshotReady()) return
        if (container!!.parent != null) {
            (container!!.parent as ViewGroup).removeView(container)
        }
        val snapshotViewLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        host!!.getParentView().addView(container, snapshotViewLayoutParams)
    }

    private fun isSnapshotReady(): Boolean = host != null && container != null

    private fun getPresenter(): SnapshotController = presenter.value

    private fun getOverlayHelper(): SnapshotLayer = overlayHelper.value

    /**
     * Performs the same teardown as onPause, so a rotated screen starts with no preview or
     * overlays.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        getOverlayHelper().clearAll()
        getPresenter().hide()
        dismiss()
    }

    override fun onPause() {
        super.onPause()
        getOverlayHelper().clearAll()
        getPresenter().hide()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The previous container was already detached and emptied by dismiss in onPause.
        container = FrameLayout(this)
    }

    /**
     * An empty picPath skips image loading but still updates the caption and the hide timer. A
     * null caption hides tvPageNumber.
     */
    open fun showPicture(picPath: String, tag: String?, caption: String?) {
        val block: (String) -> Unit = { path -> onPathReady(path) }
        val controller = getPresenter()
        // Re-attaches the container so the preview layout can be inflated into it.
        controller.manager.clearAll()
        controller.onPathChanged = block
        controller.path = picPath
        controller.currentPath = tag
        val viewManager = controller.manager
        val context = viewManager as Context
        val currentBinding = controller.binding
        // The layout is inflated only once per controller binding. If the container is null,
        // nothing is shown and binding stays null, so the next call tries again.
        if (currentBinding == null) {
            if (viewManager.getContainer() != null) {
                val binding = LayoutSnapshotViewBinding.inflate(
                    LayoutInflater.from(context),
                    controller.manager.getContainer(),
                    true
                )
                controller.binding = binding
                if (caption == null) {
                    binding.tvPageNumber.visibility = View.GONE
                } else {
                    binding.tvPageNumber.text = caption
                    binding.tvPageNumber.visibility = View.VISIBLE
                }
                if (picPath != "") {
                    loadPicture(context, picPath, binding.image)
                }
                binding.itemContainer.setOnTouchListener(controller.touchListener)
                // Fade the preview in, then hide it again after a delay
                val animator = binding.root.animate().alpha(1.0f)
                animator.duration = 200L
                animator.start()
                // Hides the preview 3000 ms after it first appears.
                binding.root.postDelayed(controller.hideRunnable, 3000L)
            }
        } else {
            // Reuses the existing views and only swaps the image and caption.
            if (picPath != "") {
                loadPicture(context, picPath, currentBinding.image)
            }
            if (caption == null) {
                currentBinding.tvPageNumber.visibility = View.GONE
            } else {
                currentBinding.tvPageNumber.text = caption
                currentBinding.tvPageNumber.visibility = View.VISIBLE
            }
            // Restart the hide timer for the preview that is already shown
            currentBinding.itemContainer.removeCallbacks(controller.hideRunnable)
            controller.animator?.cancel()
            // Reposting after the removal makes the 3000 ms count from the latest call. For
            // example, a picture shown 2 s after the previous one stays visible until 5 s.
            currentBinding.itemContainer.postDelayed(controller.hideRunnable, 3000L)
        }
    }

    private fun loadPicture(context: Context, path: String, imageView: ImageView) {
        // Skip loading when the owning screen is already gone
        val canLoad = when (val target: Any = context) {
            is Activity -> !target.isDestroyed
            is Fragment -> !(target.activity == null || target.requireActivity().isDestroyed)
            else -> true
        }
        if (canLoad) {
            Glide.with(context).load(path).into(imageView)
        }
    }

    open fun addSnapshot(filePath: String) {
        if (!isSnapshotReady()) return

        // The overlay copies the host view's current size, so a view that has not been laid out
        // yet gives a 0 x 0 overlay.
        val width = host!!.getSnapshotView().width
        val height = host!!.getSnapshotView().height
        host!!.getViewId()
        // Window coordinates, used directly as margins inside the container. Example: a view at
        // window y=300 under a 72-pixel status bar gives topMargin 228.
        val location = intArrayOf(0, 0)
        host!!.getSnapshotView().getLocationInWindow(location)
        if (BarUtils.isStatusBarVisible(this)) location[1] -= BarUtils.getStatusBarHeight()
        val overlay = getOverlayHelper()
        overlay.lastPath = filePath
        overlay.width = width
        overlay.height = height
        overlay.location = location
        // Re-attaches the container before the overlay view is added to it.
        overlay.manager.clearAll()
        if (overlay.manager.getContainer() != null) {
            overlay.container = overlay.manager.getContainer()
            val params = FrameLayout.LayoutParams(overlay.width, overlay.height)
            val position = overlay.location
            params.leftMargin = position[0]
            params.rightMargin = position[0]
            params.topMargin = position[1]
            params.bottomMargin = position[1]
            // No image is set on this view here; it shows as a white block with the snapshot
            // view's size and position.
            val imageView = ImageView(overlay.manager as Context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            val item = SnapshotLayer.SnapshotEntry(imageView, params, overlay.lastPath)
            // The path is kept both in the overlay's paths list and in the entry itself.
            overlay.paths.add(overlay.lastPath)
            item.view.setBackgroundColor(ActivityUtils.getColor(R.color.white))
            overlay.container!!.addView(item.view, item.layoutParams)
            overlay.snapshotItems.add(item)
            // Posted rather than run directly, so the fade-out starts after the view has been
            // added to the container.
            item.view.post(SnapshotFadeOutRunnable(overlay, item))
        }
    }
}
