/*
 * Shows an animated illustration for switching a device into AP mode, and wires the app bar and
 * two buttons to listener objects that each receive this fragment. initView picks the animation.
 * If the view model's deviceId resolves both per-device drawables, it builds a two-frame drawable;
 * otherwise it uses a generic overlay that fades in and out. Neither animation runs when it is
 * built: onResume starts whichever one exists and onPause halts it, so it only plays while the
 * fragment is resumed.
 */
package com.selmelin.adddevice.pre

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.adddevice.click.ChangeApModeBackClickListener
import app.adddevice.click.ChangeApModeClickListener
import app.adddevice.click.ChangeApModeNextClickListener
import app.adddevice.click.ChangeApModeResetClickListener
import app.util2.ThemeUtils
import com.module.base.BaseViewBindingFragment
import com.selmelin.adddevice.AddDeviceViewModel
import com.selmelin.adddevice.R
import com.selmelin.adddevice.databinding.FragmentChangeApModeBinding

class ChangeApModeFragment : BaseViewBindingFragment<FragmentChangeApModeBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to the activity, so the device data set by earlier screens is the same instance read
     * here.
     */
    val viewModel: AddDeviceViewModel by activityViewModels()

    /**
     * At most one of these two is non-null after initView, because each branch of the device check
     * sets only one of them.
     */
    private var frameAnimation: AnimationDrawable? = null
    private var blinkAnimator: ObjectAnimator? = null

    override fun inflateBinding(inflater: LayoutInflater): FragmentChangeApModeBinding {
        return FragmentChangeApModeBinding.inflate(inflater)
    }

    override fun initView() {
        binding!!.let { n ->
            with(n) {
                appbar.startContainer.setOnClickListener(ChangeApModeBackClickListener(this@ChangeApModeFragment))
                appbar.endContainer.setOnClickListener(ChangeApModeClickListener(this@ChangeApModeFragment))
                appbar.endText.visibility = View.VISIBLE
                btnPos.setOnClickListener(ChangeApModeNextClickListener(this@ChangeApModeFragment))

                // The or keeps the existing paint flags and adds the underline.
                btnNeg.paintFlags = btnNeg.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                btnNeg.setOnClickListener(ChangeApModeResetClickListener(this@ChangeApModeFragment))
            }
        }

        // Adjust illustration based on device
        val deviceId = viewModel.deviceId
        // An empty id is treated like a missing one and falls back to the generic animation.
        if (deviceId == null || deviceId.isEmpty()) {
            startBlinkingAnimation()
        } else {
            val context = requireContext()
            val offResId = ThemeUtils.getDrawableIdForCode(context, viewModel.deviceId!!, "_pre_ap_off")
            val onResId = ThemeUtils.getDrawableIdForCode(context, viewModel.deviceId!!, "_pre_ap_on")
            // A 0 from either lookup counts as a missing drawable; both must be found, or the
            // generic animation is used instead.
            if (offResId != 0 && onResId != 0) {
                frameAnimation = AnimationDrawable()
                // Each frame shows for 1000 ms, so off and on alternate in a 2-second cycle.
                frameAnimation!!.addFrame(ContextCompat.getDrawable(requireContext(), offResId)!!, 1000)
                frameAnimation!!.addFrame(ContextCompat.getDrawable(requireContext(), onResId)!!, 1000)
                binding!!.ivBlinking.setImageDrawable(frameAnimation)
            } else {
                startBlinkingAnimation()
            }
        }
    }

    /**
     * Keeps the red off image as the base and stacks an overlay of the red on image over it, sized
     * to fill layoutBlinking (-1 is MATCH_PARENT). Only the overlay's alpha is animated.
     */
    private fun startBlinkingAnimation() {
        binding!!.ivBlinking.setImageResource(R.drawable.per_ap_red_off)

        val blinkOverlay = ImageView(requireContext()).apply {
            setImageResource(R.drawable.per_ap_red_on)
        }
        binding!!.layoutBlinking.addView(blinkOverlay, FrameLayout.LayoutParams(-1, -1))

        blinkAnimator = ObjectAnimator.ofFloat(blinkOverlay, "alpha", 0f, 1f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            // Alpha goes from 0 to 1 in 1000 ms and back in reverse without end, so the light
            // looks fully on once every 2 seconds.
            duration = 1000
        }
    }

    override fun onPause() {
        super.onPause()
        // Both calls are null-safe, so only the animation that initView built is affected.
        blinkAnimator?.cancel()
        frameAnimation?.stop()
    }

    override fun onResume() {
        super.onResume()
        // Starting here rather than in initView also restarts the animation each time the fragment
        // returns to the foreground.
        blinkAnimator?.start()
        frameAnimation?.start()
    }

}
