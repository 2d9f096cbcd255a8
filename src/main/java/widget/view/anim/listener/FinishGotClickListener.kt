package widget.view.anim.listener

import android.animation.ValueAnimator
import com.obrora.uikit.wave.SoundWaveView

/** Each colour-factor step shifts the bar colours by one and redraws. */
class FinishGotClickListener(private val view: SoundWaveView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.colorOffset = animation.getAnimatedValue("mColorFactor") as Int
        view.invalidate()
    }
}
