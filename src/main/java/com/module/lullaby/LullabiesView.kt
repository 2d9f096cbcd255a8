/*
 * A FrameLayout that inflates LullabyViewBinding into itself when it is built. It exposes that
 * binding, the background image view, and a way to attach a LullabiesAdapter to the inner recycler
 * view.
 */
package com.module.lullaby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.module.lullaby.databinding.LullabyViewBinding

class LullabiesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    val binding: LullabyViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated views as this layout's children; binding must be set
        // here before closeIv or setAdapter can be used.
        binding = LullabyViewBinding.inflate(inflater, this, true)
    }

    val closeIv: ImageView?
        get() = binding.ivBackground

    fun setAdapter(adapter: LullabiesAdapter) {
        binding.recyclerView.adapter = adapter
    }
}
