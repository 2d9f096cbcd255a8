/*
 * Implemented by objects that provide a parent ViewGroup, a view id and the snapshot View.
 */
package app.snapshot

import android.view.View
import android.view.ViewGroup

interface SnapshotHost {
  fun getParentView(): ViewGroup
  fun getViewId(): Int

  fun getSnapshotView(): View
}
