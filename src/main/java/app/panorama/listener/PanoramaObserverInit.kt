/*
 * A function object that, given a VersionedObserver, registers a change handler which stops the
 * fragment's panorama on true events and ignores false ones.
 */
package app.panorama.listener

import app.livebus.VersionedObserver
import com.module.panorama.ui.PanoramaFragment

class PanoramaObserverInit (val fragment: PanoramaFragment) : (VersionedObserver<Boolean>) -> Unit {
  override fun invoke(observer: VersionedObserver<Boolean>) {
    observer.changed { event ->
      if (event) {
        fragment.viewModel.stopPanorama()
      }
    }
  }

}
