/*
 * Shows the fragment's loading-failed layout whenever a status string arrives, without inspecting
 * the status value.
 */
package app.remote.wdr

import android.view.View
import com.module.fenvatec.general.wdr.WdrFragment

class WdrStatusObserver(
  private val fragment: WdrFragment
) : (String) -> Unit {

  override fun invoke(status: String) {
    fragment.binding.layoutLoadingFailed.visibility = View.VISIBLE
  }
}
