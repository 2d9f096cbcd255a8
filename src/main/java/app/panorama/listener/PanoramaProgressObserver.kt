/*
 * Turns a stream of ticks into loading status between startProgress and endProgress. Subscribing
 * reports startProgress, each tick moves an internal counter toward 99, and completion reports
 * endProgress; errors are ignored.
 */
package app.panorama.listener

import com.module.panorama.ui.PanoramaFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.math.roundToInt

/**
 * Advances the loading progress on each emitted tick
 */
class PanoramaProgressObserver(
  val fragment: PanoramaFragment, val startProgress: Int, val endProgress: Int
) : Observer<Long> {
  var progress = 0
  override fun onComplete() {
    fragment.viewModel.setLoadingStatus(endProgress)
  }

  override fun onNext(tick: Long) {
    // The step is a tenth of what remains, at least 1, and never past 99. From 0 the counter goes
    // 10, then 19; at 98 the step of 0 becomes 1, giving 99, and from then on it stays at 99. With
    // start 20 and end 80, a counter of 10 reports 20 + 60 × 0.10 = 26.
    var step = ((100 - progress) * 0.1).roundToInt()
    if (progress + step < 99) {
      if (step < 1) {
        step = 1
      }
    } else {
      step = 99 - progress
    }
    progress += step
    fragment.viewModel.setLoadingStatus(
      (startProgress + (endProgress - startProgress) * (progress / 100.0f)).toInt())
  }

  override fun onError(e: Throwable) {
  }

  override fun onSubscribe(d: Disposable) {
    fragment.viewModel.setLoadingStatus(startProgress)
  }

}
