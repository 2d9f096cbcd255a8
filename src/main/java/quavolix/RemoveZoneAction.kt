/*
 * When on, removes the view's selected zone rect, decrements rectCount, redraws, and calls
 * notifyRectsChanged with the remaining list. Nothing changes when there is no selection or the
 * signal is off.
 */
package quavolix

import com.module.fenvatec.general.quavolix.QuavoLixFragment
import widget.zone.ZoneRect

internal class RemoveZoneAction(private val fragment: QuavoLixFragment) : (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) {
        if (isOn)
            with(fragment) {
                mBinding.run {
                    val selected = quavoLixView.selectedRect
                    if (selected != null) {
                        (quavoLixView.rects as MutableList<ZoneRect>).remove(selected)
                        quavoLixView.rectCount--
                                                quavoLixView.invalidate()
                        quavoLixView.notifyRectsChanged(quavoLixView.rects)
                    }
                }
            }
    }
}
