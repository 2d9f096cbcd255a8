/*
 * Shows one guide page of two pictures, each with a title, taken from the guide_page_view layout
 * inflated into this view. The binding is made in the two-argument constructor, which both
 * constructors run, so setGuideData can be called any time after construction.
 */
package com.obrora.uikit.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrora.uikit.R
import com.obrora.uikit.databinding.GuidePageViewBinding

class GuidePageView : ConstraintLayout {
    lateinit var binding: GuidePageViewBinding

    constructor(context: Context) : this(context, null)

    constructor (context: Context, attrs: AttributeSet?):super(context, attrs){
        // With this view as root the layout is attached to it and the root is returned, so the
        // binding is made over this view.
        val root = View.inflate(context, R.layout.guide_page_view, this)
        binding =  GuidePageViewBinding.bind(root)
    }

    fun setGuideData(data:GuideData) {
        binding.ivPic1.setImageResource(data.iv1)
        binding.ivPic2.setImageResource(data.iv2)
        binding.tvGuideTitle1.setText(data.title1)
        binding.tvGuideTitle2.setText(data.title2)
    }

    /**
     * Holds resource ids, not loaded images or text; iv1 goes with title1 and iv2 with title2.
     */
    data class GuideData(
        @DrawableRes val iv1: Int,
        @StringRes val title1: Int,
        @DrawableRes val iv2: Int,
        @StringRes val title2: Int
    )
}
