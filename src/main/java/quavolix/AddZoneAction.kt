/*
 * Handles an on/off signal from the fragment: when on, it adds one new zone rect to the zone view
 * unless the zone limit is reached. The new rect is 200 by 200, and the view's list, count,
 * drawing and notifyRectsChanged are all updated together. An off signal does nothing.
 */
package quavolix

import com.blankj.utilcode.util.ToastUtils
import com.module.fenvatec.R
import com.module.fenvatec.general.quavolix.QuavoLixFragment
import widget.zone.ZoneRect

internal class AddZoneAction(private val fragment: QuavoLixFragment) : (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) {
        if (isOn)
            with(fragment) {
                val quavoLixView = mBinding.quavoLixView
                // A zone is added only while fewer rects exist than maxZoneCount. Otherwise the
                // limit toast shows.
                if (mBinding.quavoLixView.getRectList().size < viewModel.repository.maxZoneCount) {
                    val data = ZoneRect()
                    data.run {
                        // The rect is centered on a quarter of the view's size. For an 800x600
                        // view, left/right are 100/300 and top/bottom are 50/250.
                        left = (quavoLixView.width / 4 - 100).toFloat()
                        top = (quavoLixView.height / 4 - 100).toFloat()
                        right = (quavoLixView.width / 4 + 100).toFloat()
                        bottom = (quavoLixView.height / 4 + 100).toFloat()
                    }
                    // Only add the zone if an equal one isn't already there
                    if (!quavoLixView.rects.contains(data)) {
                        (quavoLixView.rects as MutableList<ZoneRect>).add(data)
                        // rectCount is kept in step with the list by hand, and RemoveZoneAction
                        // decrements it the same way.
                        quavoLixView.rectCount++
                        quavoLixView.invalidate()
                        quavoLixView.notifyRectsChanged(quavoLixView.rects)
                    }
                } else {
                    ToastUtils.showShort(R.string.remote_setting_privacy_zone_limit)
                }
            }
    }
}
