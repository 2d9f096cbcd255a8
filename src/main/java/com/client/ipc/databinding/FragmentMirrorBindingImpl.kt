/*
 * Binds a mirror settings screen to a MirrorViewModel. A first text/image pair follows the
 * horizontal mirror LiveData, and a second pair follows the vertical mirror LiveData. Clicks on
 * the four views go through PositionClickListener into onItemClick, which posts a ValueHolder to
 * the view model's horizontal or vertical click LiveData. LiveData changes reach onFieldChange,
 * which sets one bit in dirtyFlags and returns true so the base class schedules a rebind.
 * executeBindings later takes and clears those bits under the object lock, recomputes only the
 * values the set bits affect and writes them to the views.
 */
package com.client.ipc.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.base.session.ValueHolder
import app.ui.click.PositionClickListener
import com.client.ipc.R
import com.client.ipc.viewmodel.MirrorViewModel

/**
 * The bindings array is indexed as mapBindings fills it: index 0 is the root ConstraintLayout, 1
 * and 2 are the text views, and 3 and 4 are the image views. The 7 passed to the base class is the
 * number of LiveData local fields, which are observed under ids 0 to 6.
 */
class FragmentMirrorBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
    ) : FragmentMirrorBinding(component, view, 7,
    bindings[3] as ImageView,
    bindings[4] as ImageView,
    bindings[1] as TextView,
    bindings[2] as TextView) , PositionClickListener.ItemClickCallback {

    /**
     * Gathers the 5 views this layout binds into the array the primary constructor indexes.
     */
    constructor(component: DataBindingComponent?, view: View): this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null))

    /**
     * Starts with every bit set, but the init block's invalidateAll overwrites it with only the
     * full-rebind bit before any binding runs. Reads and writes of this field happen inside
     * synchronized(this).
     */
    var dirtyFlags: Long = -0x1

    /**
     * Positions 1 and 3 come from the first text and image views and fire the horizontal click.
     * Positions 2 and 4 come from the second pair and fire the vertical click. With no view model,
     * or with any other position, the click is dropped.
     */
    override fun onItemClick(position: Int, view: View?) {
        when(position) {
            1 -> {
                val vm = mViewModel
                if (vm != null) {
                    vm.horizontalMirrorClick.value = ValueHolder(Unit)
                }
            }
            2 -> {
                val vm = mViewModel
                if (vm != null) {
                    vm.verticalMirrorClick.value = ValueHolder(Unit)
                }
            }
            3 -> {
                val vm = mViewModel
                if (vm != null) {
                    vm.horizontalMirrorClick.value = ValueHolder(Unit)
                }
            }
            4 -> {
                val vm = mViewModel
                if (vm != null) {
                    vm.verticalMirrorClick.value = ValueHolder(Unit)
                }
            }
        }

    }

    val rootLayout: ConstraintLayout

    /**
     * These listeners are built during construction, before the init block. They are attached to
     * the views only when executeBindings sees the full-rebind bit.
     */
    val textViewFirstClickListener: View.OnClickListener? = PositionClickListener(this, 1)

    val imageViewFirstClickListener: View.OnClickListener? = PositionClickListener(this, 3)

    val textViewSecondClickListener: View.OnClickListener? = PositionClickListener(this, 2)

    val imageViewSecondClickListener: View.OnClickListener? = PositionClickListener(this, 4)

    init {
        // Clears the tags that were used to find these views, now that they are mapped to fields.
        this.imageViewFirst.tag = null
        this.imageViewSecond.tag = null
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.textViewFirst.tag = null
        this.textViewSecond.tag = null
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(view)
        // Schedules the first full binding pass.
        invalidateAll()
    }

    /**
     * executeBindings adds branch bits only to its local copy, so this field holds only bits 0 to
     * 8 between passes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return  dirtyFlags != 0L
        }
    }

    // Bits 0-6 track the view model's LiveData fields, bit 7 the view model itself and bit 8 a full
    // rebind; the higher bits record which branch each conditional expression took.
    public override fun executeBindings() {
        // The field is snapshotted and zeroed under the lock, so a change that arrives during this
        // pass sets its bit again and causes another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val vm = this.mViewModel
        var horizontalVisible: Boolean
        var verticalBottomMargin: Float
        var horizontalTextDrawable: Drawable?
        var horizontalImageDrawable: Drawable?
        var verticalImageDrawable: Drawable?
        var verticalTextDrawable: Drawable?
        var verticalVisible: Boolean
        var horizontalTopMargin: Float
        var verticalTextColor: Int
        var horizontalTextColor: Int
        var verticalRightMargin: Float
        // Each group mask below is its own field bit plus 0x180 (view model or full rebind). For
        // example, 0x181 is horizontalTextColor, 0x188 is horizontalMirrorOn and 0x1c0 is
        // verticalTextColor. A new view model therefore refreshes every group.
        if ((dirtyFlags and 0x1ffL) != 0L) {
            if ((dirtyFlags and 0x181L) != 0L) {
                val horizontalTextColorData = vm?.horizontalTextColor
                // Observes this LiveData under local field id 0, replacing whatever was observed
                // under that id before. A null LiveData from a null view model drops the
                // observation.
                updateLiveDataRegistration(0, horizontalTextColorData)
                // safeUnbox turns a null value into 0, so a missing view model or an unset color
                // gives color 0.
                horizontalTextColor = ViewDataBinding.safeUnbox(horizontalTextColorData?.value)
            } else {
                horizontalTextColor = 0
            }
            // Bit 1 (isLandscape) is included because the first pair's visibility depends on
            // orientation as well as on showHorizontalMirror.
            val horizontalVisibleFlags = dirtyFlags and 0x186L
            if (horizontalVisibleFlags != 0L) {
                val showHorizontalMirrorData = vm?.showHorizontalMirror
                updateLiveDataRegistration(2, showHorizontalMirrorData)
                horizontalVisible = ViewDataBinding.safeUnbox(showHorizontalMirrorData?.value)
                if (horizontalVisibleFlags != 0L) {
                    if (horizontalVisible) {
                        // Bit 22 set here means horizontalVisible is true. The isLandscape block
                        // below tests it, so orientation is read only when some pair may be shown.
                        dirtyFlags = dirtyFlags or 0x400000L or 0x4000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000L or 0x2000000L
                    }
                }
                // Mask 0x184 leaves out bit 1, because the second pair's margins depend only on
                // showHorizontalMirror.
                if ((dirtyFlags and 0x184L) != 0L) {
                    if (horizontalVisible) {
                        dirtyFlags = dirtyFlags or 0x400000000L or 0x1000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000000L or 0x800000000L
                    }
                }
                if ((dirtyFlags and 0x184L) != 0L) {
                    // When the horizontal pair is shown, the second image's bottom margin and the
                    // second text's right margin use ipc_mirror_margin; otherwise they use
                    // ipc_mirror_margin_0. getDimension returns pixels as a float.
                    verticalBottomMargin = imageViewSecond.resources.getDimension(if (horizontalVisible) R.dimen.ipc_mirror_margin else R.dimen.ipc_mirror_margin_0)
                    verticalRightMargin = textViewSecond.resources.getDimension(if (horizontalVisible) R.dimen.ipc_mirror_margin else R.dimen.ipc_mirror_margin_0)
                } else {
                    verticalBottomMargin = 0f
                    verticalRightMargin = 0f
                }
            } else {
                verticalBottomMargin = 0f
                verticalRightMargin = 0f
                horizontalVisible = false
            }
            val horizontalMirrorFlags = dirtyFlags and 0x188L
            if (horizontalMirrorFlags != 0L) {
                val horizontalMirrorOnData = vm?.horizontalMirrorOn
                updateLiveDataRegistration(3, horizontalMirrorOnData)
                val horizontalOn = ViewDataBinding.safeUnbox(horizontalMirrorOnData?.value)
                if (horizontalMirrorFlags != 0L) {
                    if (horizontalOn) {
                        dirtyFlags = dirtyFlags or 0x1000L or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L or 0x8000L
                    }
                }
                // The text view always shows a top drawable. Its off state uses
                // ic_mirror_horizontal, while the image view's off state uses
                // ic_mirror_horizontal_land.
                horizontalTextDrawable = AppCompatResources.getDrawable(textViewFirst.context, if (horizontalOn) R.drawable.ic_mirror_horizontal_on else R.drawable.ic_mirror_horizontal)
                if (horizontalOn) {
                    horizontalImageDrawable = AppCompatResources.getDrawable(imageViewFirst.context, R.drawable.ic_mirror_horizontal_on)
                } else {
                    horizontalImageDrawable = AppCompatResources.getDrawable(imageViewFirst.context, R.drawable.ic_mirror_horizontal_land)
                }
            } else {
                horizontalImageDrawable = null
                horizontalTextDrawable = null
            }
            val verticalMirrorFlags = dirtyFlags and 0x190L
            if (verticalMirrorFlags != 0L) {
                val verticalMirrorOnData = vm?.verticalMirrorOn
                updateLiveDataRegistration(4, verticalMirrorOnData)
                val verticalOn = ViewDataBinding.safeUnbox(verticalMirrorOnData?.value)
                if (verticalMirrorFlags != 0L) {
                    if (verticalOn) {
                        dirtyFlags = dirtyFlags or 0x40000L or 0x40000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L or 0x20000000L
                    }
                }
                verticalImageDrawable = AppCompatResources.getDrawable(imageViewSecond.context, if (verticalOn) R.drawable.ic_mirror_vertical_on else R.drawable.ic_mirror_vertical_land)
                if (verticalOn) {
                    verticalTextDrawable = AppCompatResources.getDrawable(textViewSecond.context, R.drawable.ic_mirror_vertical_on)
                } else {
                    verticalTextDrawable = AppCompatResources.getDrawable(textViewSecond.context, R.drawable.ic_mirror_vertical)
                }
            } else {
                verticalTextDrawable = null
                verticalImageDrawable = null
            }
            // Like the horizontal group, this mask also carries bit 1, because the second pair's
            // visibility depends on orientation.
            val verticalVisibleFlags = dirtyFlags and 0x1a2L
            if (verticalVisibleFlags != 0L) {
                val showVerticalMirrorData = vm?.showVerticalMirror
                updateLiveDataRegistration(5, showVerticalMirrorData)
                verticalVisible = ViewDataBinding.safeUnbox(showVerticalMirrorData?.value)
                if (verticalVisibleFlags != 0L) {
                    if (verticalVisible) {
                        // Bits 10 and 32 set here mark verticalVisible true and are tested by the
                        // isLandscape block below.
                        dirtyFlags = dirtyFlags or 0x400L or 0x100000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L or 0x80000000L
                    }
                }
                // The first image's top margin depends only on showVerticalMirror, so mask 0x1a0
                // leaves out the orientation bit.
                if ((dirtyFlags and 0x1a0L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (verticalVisible) 0x4000L else 0x2000L)
                }
                if ((dirtyFlags and 0x1a0L) != 0L) {
                    horizontalTopMargin = imageViewFirst.resources.getDimension(if (verticalVisible) R.dimen.ipc_mirror_margin else R.dimen.ipc_mirror_margin_0)
                } else {
                    horizontalTopMargin = 0f
                }
            } else {
                verticalVisible = false
                horizontalTopMargin = 0f
            }
            if ((dirtyFlags and 0x1c0L) != 0L) {
                val verticalTextColorData = vm?.verticalTextColor
                updateLiveDataRegistration(6, verticalTextColorData)
                verticalTextColor = ViewDataBinding.safeUnbox(verticalTextColorData?.value)
            } else {
                verticalTextColor = 0
            }
        } else {
            // No field bits are set. Every write step below tests a mask inside 0x1ff, so none of
            // these defaults reaches a view.
            verticalTextDrawable = null
            verticalImageDrawable = null
            horizontalTextColor = 0
            verticalBottomMargin = 0f
            verticalRightMargin = 0f
            horizontalImageDrawable = null
            horizontalTextDrawable = null
            verticalVisible = false
            horizontalTopMargin = 0f
            horizontalVisible = false
            verticalTextColor = 0
        }
        var landscape: Boolean
        var notLandscape: Boolean
        // isLandscape is read and observed only when a branch bit above shows a visible pair. For
        // example, with both show flags false it is not read, and every shown value below comes
        // out false anyway.
        if ((dirtyFlags and 0x104400400L) != 0L) {
            val isLandscapeData = vm?.isLandscape
            updateLiveDataRegistration(1, isLandscapeData)
            landscape = ViewDataBinding.safeUnbox(isLandscapeData?.value)
            // notLandscape is needed only when a visibility is true (bits 10 or 22). When both are
            // false, the false default gives the same result.
            if ((dirtyFlags and 0x400400L) != 0L) {
                notLandscape = !landscape
            } else {
                notLandscape = false
            }
        } else {
            landscape = false
            notLandscape = false
        }
        val verticalFlags = dirtyFlags and 0x1a2L
        val horizontalTextLeftMargin: Float
        val verticalImageVisibility: Int
        val verticalTextVisibility: Int
        if (verticalFlags != 0L) {
            // The text view of the second pair shows in portrait and its image view in landscape.
            // Both are hidden when showVerticalMirror is false.
            val verticalTextShown = if (verticalVisible) notLandscape else false
            val verticalImageShown = if (verticalVisible) landscape else false
            if (verticalFlags != 0L) {
                if (verticalTextShown) {
                    dirtyFlags = dirtyFlags or 0x4000000000L or 0x10000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000000000L or 0x8000000000L
                }
            }
            if ((dirtyFlags and 0x1a2L) != 0L) {
                dirtyFlags = dirtyFlags or (if (verticalImageShown) 0x100000L else 0x80000L)
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            verticalTextVisibility = if (verticalTextShown) 0 else 8
            // The first text view gets a left margin only when the second text view is shown
            // beside it. Example: showVerticalMirror true and portrait gives ipc_mirror_margin;
            // landscape gives ipc_mirror_margin_0.
            horizontalTextLeftMargin = textViewFirst.resources.getDimension(if (verticalTextShown) R.dimen.ipc_mirror_margin else R.dimen.ipc_mirror_margin_0)
            verticalImageVisibility = if (verticalImageShown) 0 else 8
        } else {
            verticalImageVisibility = 0
            horizontalTextLeftMargin = 0f
            verticalTextVisibility = 0
        }
        val horizontalFlags = dirtyFlags and 0x186L
        val horizontalTextVisibility: Int
        val horizontalImageVisibility: Int
        if (horizontalFlags != 0L) {
            // This overwrites landscape and notLandscape in place, so it must stay after the
            // vertical block, which has already used the unmodified orientation. The results
            // become horizontalVisible && landscape and horizontalVisible && !landscape.
            if (!horizontalVisible) {
                notLandscape = false
            }
            if (!horizontalVisible) {
                landscape = false
            }
            if (horizontalFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (notLandscape) 0x10000000L else 0x8000000L)
            }
            if ((dirtyFlags and 0x186L) != 0L) {
                dirtyFlags = dirtyFlags or (if (landscape) 0x1000000L else 0x800000L)
            }
            // Example: showHorizontalMirror true in landscape shows imageViewFirst (0) and hides
            // textViewFirst (8).
            horizontalTextVisibility = if (notLandscape) 0 else 8
            horizontalImageVisibility = if (landscape) 0 else 8
        } else {
            horizontalImageVisibility = 0
            horizontalTextVisibility = 0
        }
        // Only the full-rebind bit attaches the listeners, so they are set once per invalidateAll
        // and not on every LiveData change.
        if ((dirtyFlags and 0x100L) != 0L) {
            imageViewFirst.setOnClickListener(imageViewFirstClickListener)
            imageViewSecond.setOnClickListener(imageViewSecondClickListener)
            textViewFirst.setOnClickListener(textViewFirstClickListener)
            textViewSecond.setOnClickListener(textViewSecondClickListener)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(imageViewFirst, horizontalImageDrawable)
            TextViewBindingAdapter.setDrawableTop(textViewFirst, horizontalTextDrawable)
        }
        // Each write step uses the same mask as the block that computed its values, so the
        // fallback values from the else branches are never applied.
        if ((dirtyFlags and 0x186L) != 0L) {
            imageViewFirst.visibility = horizontalImageVisibility
            textViewFirst.visibility = horizontalTextVisibility
        }
        // The cast needs the parent to supply MarginLayoutParams, or it throws. toInt truncates,
        // so for example 12.6f becomes 12 pixels.
        if ((dirtyFlags and 0x1a0L) != 0L) {
            (imageViewFirst.layoutParams as ViewGroup.MarginLayoutParams).topMargin = horizontalTopMargin.toInt()
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(imageViewSecond, verticalImageDrawable)
            TextViewBindingAdapter.setDrawableTop(textViewSecond, verticalTextDrawable)
        }
        // The first text view's left margin is written here, with the second pair's visibility,
        // because both come from the showVerticalMirror and orientation values.
        if ((dirtyFlags and 0x1a2L) != 0L) {
            imageViewSecond.visibility = verticalImageVisibility
            (textViewFirst.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = horizontalTextLeftMargin.toInt()
            textViewSecond.visibility = verticalTextVisibility
        }
        // Both margins of the second pair follow showHorizontalMirror alone.
        if ((dirtyFlags and 0x184L) != 0L) {
            (imageViewSecond.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = verticalBottomMargin.toInt()
            (textViewSecond.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = verticalRightMargin.toInt()
        }
        // Color 0 from a null value is written as is.
        if ((dirtyFlags and 0x181L) != 0L) {
            textViewFirst.setTextColor(horizontalTextColor)
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            textViewSecond.setTextColor(verticalTextColor)
        }
    }


    /**
     * Only variable id 6, the view model, is handled. Returning false tells the caller that any
     * other id does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (6 == variableId) {
            setViewModel(variable as MirrorViewModel?)
        }
         else {
            variableSet = false
        }
        return variableSet
    }
    /**
     * Bit 128 is in every group mask, so the next pass re-reads every LiveData from the new view
     * model and moves each registration over to it.
     */
    override fun setViewModel(viewModel: MirrorViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 128
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }
    /**
     * This assigns instead of ORing, because bit 8 is already in every mask and also reattaches
     * the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256
        }
        requestRebind()
    }



    /**
     * localFieldId matches the id given to updateLiveDataRegistration: 0 horizontalTextColor, 1
     * isLandscape, 2 showHorizontalMirror, 3 horizontalMirrorOn, 4 verticalMirrorOn, 5
     * showVerticalMirror, 6 verticalTextColor. An unknown id returns false and requests no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                val liveData = `object` as MutableLiveData<*>?
                onLiveData0Changed(fieldId)
            }
            1 -> {
                val liveData = `object` as MutableLiveData<*>?
                onLiveData1Changed(fieldId)
            }
            2 -> {
                val liveData = `object` as MutableLiveData<*>?
                onLiveData2Changed(fieldId)
            }
            3 -> {
                val liveData = `object` as MutableLiveData<*>?
                onLiveData3Changed(fieldId)
            }
            4 -> {
                val liveData = `object` as MutableLiveData<*>?
                onLiveData4Changed(fieldId)
            }
            5 -> {
                val liveData = `object` as MutableLiveData<*>?
                onLiveData5Changed(fieldId)
            }
            6 -> {
                val liveData = `object` as MutableLiveData<*>?
                onLiveData6Changed(fieldId)
            }
            else -> false
        }
    }
    /**
     * Only fieldId 0 marks the field dirty. Any other fieldId returns false and leaves dirtyFlags
     * as it was. The same applies to the handlers below, each with its own bit.
     */
    fun onLiveData0Changed(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }
    fun onLiveData1Changed(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        return true
    }
    fun onLiveData2Changed(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        return true
    }
    fun onLiveData3Changed(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        return true
    }
    fun onLiveData4Changed(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16L
        }
        return true
    }
    fun onLiveData5Changed(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32L
        }
        return true
    }
    /**
     * Bit 64 selects the verticalTextColor group (mask 0x1c0) in the next pass.
     */
    fun onLiveData6Changed(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 64L
        }
        return true
    }
}
