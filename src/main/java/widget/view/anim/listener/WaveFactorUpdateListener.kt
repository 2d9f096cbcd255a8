package widget.view.anim.listener

import android.animation.ValueAnimator
import com.obrora.uikit.wave.SoundWaveView

/** Each wave-factor step shifts the bar heights by one and redraws. */
class WaveFactorUpdateListener(private val view: SoundWaveView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.indexOffset = animation.getAnimatedValue("mWaveFactor") as Int
        view.invalidate()
    }
}
