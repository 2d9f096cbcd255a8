/*
 * Gives controllers and layers access to the snapshot container, dismissal and clearing.
 */
package app.snapshot

import android.widget.FrameLayout

/**
 * snapshotViewContainer manager
 *
 * **/
interface SnapshotViewManager {
  fun getContainer(): FrameLayout?

  fun dismiss()

  fun clearAll()
}
