/*
 * Builds a floating list panel on top of the base floating frame, holding a RecyclerView whose
 * items stack from the bottom. Callers place it with the params from getFloatingLayoutParams and
 * then set an adapter. On a rotation, the top margin is recomputed from the current screen height,
 * so the panel stays anchored at the top end.
 */
package com.obrora.uikit.floating

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ActivityUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.FloatingAlarmListBinding

@SuppressLint("ViewConstructor")
class FloatingListView : FloatingLayout {

    private lateinit var binding : FloatingAlarmListBinding

    constructor(context: Context) :
            super(context) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.floating_alarm_list, this, false)
        addView(view)
        binding = FloatingAlarmListBinding.bind(view)
        val layoutManager = LinearLayoutManager(context)
        // stackFromEnd fills the list from the bottom edge, so a short list sits at the bottom of
        // the panel.
        layoutManager.stackFromEnd = true
        binding.recycler.layoutManager = layoutManager
    }

    fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }


    fun getFloatingLayoutParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(ActivityUtils.dpToPx(200f), ActivityUtils.dpToPx(222f))
        // Portrait puts the top edge at half the screen height and landscape at a quarter. For
        // example, a height of 1920 gives 960, and a height of 1080 gives 270.
        val margin = if(ActivityUtils.isPortrait())
            ActivityUtils.screenHeight() / 2
        else
            ActivityUtils.screenHeight() / 4
        params.gravity = Gravity.END or Gravity.TOP
        params.topMargin = margin
        params.marginEnd = 8
        return params
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig ?: return
        // The cast below needs FrameLayout.LayoutParams, as getFloatingLayoutParams returns, and
        // throws otherwise. The base class's zero-size return does not stop this code.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            val margin = ActivityUtils.screenHeight() / 4
            (layoutParams as FrameLayout.LayoutParams).let {
                it.gravity = Gravity.END or Gravity.TOP
                it.topMargin = margin
            }
        }else{
            val margin = ActivityUtils.screenHeight() / 2
            (layoutParams as FrameLayout.LayoutParams).let {
                it.gravity = Gravity.END or Gravity.TOP
                it.topMargin = margin
            }
        }
    }

    /**
     * The type parameter lets an adapter of any view holder type be passed.
     */
    fun <VM : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<VM>) {
        binding.recycler.adapter = adapter
    }
}
