/*
 * Shows the share start page with a titled bar and a main button. The bar's back button goes to
 * StartPageBackClickListener and the main button to StopSearchClickListener, both built with this
 * fragment.
 */
package com.module.device.shared.ui

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.module.base.BaseViewBindingFragment
import com.module.device.R
import com.module.device.databinding.FragmentStartPageBinding
import app.device.share.clicks.StartPageBackClickListener
import app.device.share.clicks.StopSearchClickListener
import org.reactivestreams.Subscription

class InviteStartPageFragment : BaseViewBindingFragment<FragmentStartPageBinding>() {
    @JvmField var presenter: Subscription? = null

    override fun inflateBinding(inflater: LayoutInflater): FragmentStartPageBinding {
        return FragmentStartPageBinding.inflate(inflater)
    }

    override fun initView() {
        val binding = binding as FragmentStartPageBinding
        binding.titleBar.ivStart.setOnClickListener(StartPageBackClickListener(this))
        binding.titleBar.tvTitle.setText(R.string.share_devices_title)
        binding.button.setOnClickListener(StopSearchClickListener(this))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
