/*
 * Presents the device reset instructions, along with a second layout of tips for when the device
 * light is not blinking. Both layouts get inflate listeners when the binding is created, and
 * initView then makes the reset layout visible. A system back press goes through handleBack. If
 * isTipsShown is set, handleBack returns to the reset layout; otherwise it leaves the screen.
 */
package com.selmelin.adddevice.pre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.adddevice.click.NotBlinkingTipsInflateListener
import app.adddevice.click.ResetDeviceClickListener
import app.adddevice.click.ResetDeviceInflateListener
import app.adddevice.click.ResetDeviceRetryClickListener
import com.module.base.BaseViewBindingFragment
import com.selmelin.adddevice.AddDeviceViewModel
import com.selmelin.adddevice.R
import com.selmelin.adddevice.databinding.FragmentResetDeviceBinding
import com.selmelin.adddevice.databinding.LayoutNotBlinkingTipsBinding
import com.selmelin.adddevice.databinding.LayoutResetDeviceBinding

class ResetDeviceFragment : BaseViewBindingFragment<FragmentResetDeviceBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: AddDeviceViewModel by activityViewModels()

    var resetBinding: LayoutResetDeviceBinding? = null
    var notBlinkingTipsBinding: LayoutNotBlinkingTipsBinding? = null
    /**
     * Decides what back does: true means the tips layout is showing, and back returns to the reset
     * layout.
     */
    var isTipsShown = false

    override fun inflateBinding(inflater: LayoutInflater): FragmentResetDeviceBinding {
        return FragmentResetDeviceBinding.inflate(inflater).also { n ->
            with(n) {
                // The listeners are set here, before initView makes the layout visible. A ViewStub
                // inflates when it becomes visible, so its listener must already be in place to
                // hear that.
                layoutReset.setOnInflateListener(ResetDeviceInflateListener(this@ResetDeviceFragment))
                layoutNotBlinking.setOnInflateListener(NotBlinkingTipsInflateListener(this@ResetDeviceFragment))
            }
        }
    }

    override fun initView() {
        binding!!.let { binding ->

            binding.layoutReset.visibility = View.VISIBLE

            with(binding.appbar) {
                startContainer.setOnClickListener(ResetDeviceRetryClickListener(this@ResetDeviceFragment))
                endContainer.setOnClickListener(ResetDeviceClickListener(this@ResetDeviceFragment))
                titleText.setText(R.string.add_device_reset_title)
                endText.visibility = View.VISIBLE
            }
        }
    }

    fun handleBack() {
        // Swaps the layouts back and clears the flag, so the next back press navigates up.
        if (isTipsShown) {
            binding!!.let { n ->
                n.layoutReset.visibility = View.VISIBLE
                n.layoutNotBlinking.visibility = View.GONE
                isTipsShown = false
            }
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it is in place before the view exists; the lambda only defers
        // to handleBack.
        registerBackHandler {
            handleBack()
        }
    }
}
