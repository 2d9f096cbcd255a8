/*
 * Maps the switch state to the fragment's loading indicator: checked shows it and unchecked
 * dismisses it.
 */
package app.remote.wdr

import com.module.fenvatec.general.wdr.WdrFragment

class WdrSwitchListener(private val fragment: WdrFragment) : (Boolean) -> Unit {
  override fun invoke(isChecked: Boolean) {
    if (isChecked) {
      fragment.showLoading()
    } else {
      fragment.dismissLoading()
    }
  }
}
